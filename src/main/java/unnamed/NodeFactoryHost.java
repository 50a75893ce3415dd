package unnamed;

public class NodeFactoryHost {
    public static final NodeFactoryHost companion = new NodeFactoryHost();
}

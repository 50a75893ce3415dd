package unnamed;

// A TextUnit keeps its type in bits 32-39 (0 unspecified, 1 sp, 2 em) and its float's bits in the low 32.
public final class TextUnitValue {

    public static long typeOf(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float rawValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}

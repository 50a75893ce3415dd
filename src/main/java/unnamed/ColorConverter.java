package unnamed;

// A colour keeps its ARGB in the high 32 bits.
public final class ColorConverter {

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}

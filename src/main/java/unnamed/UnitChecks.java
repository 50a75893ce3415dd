/*
 * A packed unit is unspecified when its type bits are zero: 0L is, and 14 sp is not.
 */
package unnamed;

public final class UnitChecks {

    public static boolean isUnspecified(long unit) {
        return TextUnitValue.typeOf(unit) == 0L;
    }
}

package c.b.a.a;

/**
 * Marker type with no members. ClientCalenderFragment holds a NoOpCallback under this type.
 */
public interface a_2 {
}

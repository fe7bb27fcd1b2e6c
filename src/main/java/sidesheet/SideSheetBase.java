package sidesheet;

/** The range a side sheet moves over. */
public abstract class SideSheetBase {
    public abstract int getOffsetRange();
}

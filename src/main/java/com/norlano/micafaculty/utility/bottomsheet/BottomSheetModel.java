package com.norlano.micafaculty.utility.bottomsheet;

/**
 * One row of a bottom-sheet picker: the shown title, the id handed back on a pick, and an extra
 * value kept alongside.
 */
public class BottomSheetModel {

    private String title;
    private String id;
    private String extra;

    public BottomSheetModel(String title, String id, String extra) {
        this.title = title;
        this.id = id;
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}

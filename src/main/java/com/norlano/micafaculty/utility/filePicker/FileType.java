package com.norlano.micafaculty.utility.filePicker;

/**
 * A kind of document: its title, the file extensions (without the dot) and its list icon.
 */
public class FileType {

    private String title;
    String[] extensions;
    private int drawable;

    public FileType(String title, String[] extensions, int drawable) {
        this.title = title;
        this.extensions = extensions;
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }
}

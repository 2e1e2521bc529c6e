/*
 * Holds one scanned file. The title and path are fixed at construction, while the mime type, size
 * and type are set afterwards.
 */
package com.norlano.micafaculty.utility.filePicker;

/**
 * One file found by DocScannerTask. Two documents are equal when their paths are equal.
 */
public class Document {

    private int id;
    private String title;
    private String path;
    private String mimeType;
    /**
     * Kept as text, and read by the list as a byte count.
     */
    private String size;
    /**
     * Must be set before the document is shown, because the list reads its icon.
     */
    private FileType fileType;

    public Document(int id, String title, String path) {
        this.id = id;
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    @Override
    public boolean equals(Object o) {
        // A document with a null path equals nothing, not even itself.
        return o instanceof Document && path != null && path.equals(((Document) o).path);
    }

    @Override
    public int hashCode() {
        // Null paths hash to 0, which matches equals for every non-null path.
        return path != null ? path.hashCode() : 0;
    }
}

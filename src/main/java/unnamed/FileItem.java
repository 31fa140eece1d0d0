/*
 * One stored download: its id (the file dl/<id>.bin holds the encrypted bytes), the file name
 * shown and used when it is opened, and its MIME type ("" when unknown).
 */
package unnamed;

public final class FileItem {
    public final String id;
    public final String name;
    public final String mimeType;

    public FileItem(String id, String name, String mimeType) {
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
    }
}

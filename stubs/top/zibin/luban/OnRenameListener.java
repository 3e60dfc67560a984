// Stand-in for Luban (not served on Maven Central): names the compressed file.
package top.zibin.luban;

public interface OnRenameListener {
    /** The file name (no folder) for the compressed copy of this file. */
    String rename(String filePath);
}

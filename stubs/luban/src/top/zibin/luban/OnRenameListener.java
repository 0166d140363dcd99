// Stand-in for Luban's OnRenameListener (top.zibin.luban), which no registry serves.
package top.zibin.luban;

/** Gives the file name of the compressed copy, from the path of the source image. */
public interface OnRenameListener {
    String rename(String filePath);
}

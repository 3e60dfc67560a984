// Stand-in for Luban (not served on Maven Central): decides whether a file is compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    /** True to compress the file at this path; false passes it on unchanged. */
    boolean apply(String path);
}

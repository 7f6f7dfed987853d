/* Stand-in for GSYVideoPlayer's video type settings (not served): the render type, 0 by default. */
package kb;

public final class f_2 {
    private static int renderType = 0;

    private f_2() {
    }

    public static int e() {
        return renderType;
    }
}

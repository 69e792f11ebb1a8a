/**
 * Stand-in for SVGAPlayer (JitPack only, not served): a decoded animation. Nothing is really
 * decoded (no renderer here): the entity keeps the file's bytes and a nominal timeline of
 * {@link #DEFAULT_FRAMES} frames at {@link #DEFAULT_FPS} fps (half a second).
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public static final int DEFAULT_FPS = 20;
    public static final int DEFAULT_FRAMES = 10;

    private final byte[] bytes;
    private final String cacheKey;

    public SVGAVideoEntity(byte[] bytes, String cacheKey) {
        this.bytes = bytes;
        this.cacheKey = cacheKey;
    }

    /**
     * Fixed here; SVGAPlayer reads it from the file.
     */
    public int getFPS() {
        return DEFAULT_FPS;
    }

    public int getFrames() {
        return DEFAULT_FRAMES;
    }
}

package com.umeng.socialize.media;

/**
 * Stand-in for Umeng Share UMWeb under its obfuscated name k: a web page to share.
 */
public class k {

    private final String url;
    private String title;
    private String description;
    private h thumb;

    public k(String url) {
        this.url = url;
    }

    /**
     * setTitle.
     */
    public void b(String title) {
        this.title = title;
    }

    /**
     * setDescription.
     */
    public void a(String description) {
        this.description = description;
    }

    /**
     * setThumb.
     */
    public void a(h thumb) {
        this.thumb = thumb;
    }
}

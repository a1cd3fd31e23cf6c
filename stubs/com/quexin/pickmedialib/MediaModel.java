// Replaces com.quexin.pickmedialib, which is not served: one picked item, its Uri as a string.
package com.quexin.pickmedialib;

public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

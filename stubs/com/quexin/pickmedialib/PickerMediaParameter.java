// Replaces com.quexin.pickmedialib, which is not served: what to pick, how many, and a request
// code that comes back in the result.
package com.quexin.pickmedialib;

public class PickerMediaParameter {
    String type = "image/*";
    int max = 1;
    int requestCode;

    public PickerMediaParameter picture() {
        type = "image/*";
        return this;
    }

    public PickerMediaParameter video() {
        type = "video/*";
        return this;
    }

    public PickerMediaParameter audio() {
        type = "audio/*";
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}

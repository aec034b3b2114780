// Stand-in for ImagePicker (com.lzy.imagepicker), not served: one picked picture.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}

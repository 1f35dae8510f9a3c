package com.lzy.imagepicker.bean;

/**
 * Stand-in for the image picker's picked image: its file path.
 */
public class ImageItem {
    public String path;
}

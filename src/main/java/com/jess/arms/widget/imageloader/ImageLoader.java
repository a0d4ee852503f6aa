package com.jess.arms.widget.imageloader;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handed to every presenter; the screens load their images with Glide themselves.
 */
@Singleton
public class ImageLoader {

    @Inject
    public ImageLoader() {
    }
}

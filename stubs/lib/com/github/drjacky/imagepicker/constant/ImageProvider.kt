/*
 * Stand-in for the image picker library (com.github.drjacky:imagepicker), which is not served here:
 * only what the app calls. The image sources that the picker offers.
 */
package com.github.drjacky.imagepicker.constant

enum class ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}

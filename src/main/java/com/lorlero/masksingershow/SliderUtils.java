/*
 * Plain holder for two strings, an image URL and a link, which are read and written through
 * getters and setters without checks.
 */
package com.lorlero.masksingershow;

public class SliderUtils {


    public String getSliderImageUrl() {
        return sliderImageUrl;
    }

    public void setSliderImageUrl(String sliderImageUrl) {
        this.sliderImageUrl = sliderImageUrl;
    }

    public String getSliderLink() {
        return sliderLink;
    }

    public void setSliderLink(String sliderLink) {
        this.sliderLink = sliderLink;
    }

    String sliderImageUrl;
    String sliderLink;

}

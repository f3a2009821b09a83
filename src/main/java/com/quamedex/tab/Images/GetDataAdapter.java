package com.quamedex.tab.Images;

// One item of a tab's list from the server: the image's URL and its title (an SMS tab's text).
public class GetDataAdapter {
    private String imageServerUrl;
    private String imageTitleName;

    public String getImageServerUrl() {
        return imageServerUrl;
    }

    public void setImageServerUrl(String imageServerUrl) {
        this.imageServerUrl = imageServerUrl;
    }

    public String getImageTitleName() {
        return imageTitleName;
    }

    public void setImageTitleName(String imageTitleName) {
        this.imageTitleName = imageTitleName;
    }
}

package com.obnevan.carwalls;

public class Image {


    private String IMGLINK;

    // Empty constructor
    public Image() {
        // The default link is "" rather than null.
        this.IMGLINK = "";

    }

    // Custom constructor
    public Image(String IMG) {
        this.IMGLINK = IMG;

    }


    // Setting image
    public void setIMG(String img) {
        this.IMGLINK = img;
    }

    // Getting image
    public String getIMG() {
        return this.IMGLINK;
    }
}

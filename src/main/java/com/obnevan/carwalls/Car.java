package com.obnevan.carwalls;

/**
 * One row of a list screen: its picture, two lines of text and the code that the screen acts on.
 */
public class Car {

    private int image;
    private String title;
    private String subtitle;
    private String code;

    public Car(int image, String title, String subtitle, String code) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
    }

    public int getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    // The row's code: a category, a set id, or "r" / "m"
    public String getCode() {
        return this.code;
    }
}

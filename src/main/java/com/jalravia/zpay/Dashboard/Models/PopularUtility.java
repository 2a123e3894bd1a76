package com.jalravia.zpay.Dashboard.Models;

/**
 * One cell of the dashboard's popular grid: the name shown and the key of its icon and action.
 */
public class PopularUtility {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

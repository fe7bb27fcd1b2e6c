package model;

/**
 * One mod of the data document: title and first image for the menu list, every field for the
 * mod's own screen.
 */
public class AdItem {
    public String title, imageUrl, fileName, size, image1, image2, image3, description;

    public AdItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public AdItem(String title, String fileName, String size, String image1, String image2, String image3, String description) {
        this.title = title;
        this.fileName = fileName;
        this.size = size;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.description = description;
    }
}

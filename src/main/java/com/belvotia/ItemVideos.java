/*
 * Holds six string attributes of a video, each with a getter and setter and none validated.
 */
package com.belvotia;

public class ItemVideos {

    private String VideoImage;
    private String VideoName;
    private String VideoLink;
    private String VideoId;
    private String VideoType;
    private String VideoPId;

    /**
     * The parameter order (id, image, name, link, pId, type) differs from the field declaration
     * order, so callers must match this signature and not the field list.
     */
    public ItemVideos(String videoId, String videoImage, String videoName,
                      String videoLink, String videoPId, String videoType) {
        super();

        this.VideoId = videoId;
        this.VideoImage = videoImage;
        this.VideoName = videoName;
        this.VideoLink = videoLink;
        this.VideoPId = videoPId;
        this.VideoType = videoType;

    }


    /**
     * Leaves all six fields null until the setters fill them, for code that builds the item step
     * by step.
     */
    public ItemVideos() {

    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        this.VideoId = videoId;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String videoName) {
        this.VideoName = videoName;
    }

    public String getVideoLink() {
        return VideoLink;
    }

    public void setVideoLink(String videoLink) {
        this.VideoLink = videoLink;
    }

    public String getVideoType() {
        return VideoType;
    }

    public void setVideoType(String videoType) {
        this.VideoType = videoType;
    }

    public String getVideoPId() {
        return VideoPId;
    }

    public void setVideoPId(String videoPId) {
        this.VideoPId = videoPId;
    }

    public String getVideoImage() {
        return VideoImage;
    }

    public void setVideoImage(String videoImage) {
        this.VideoImage = videoImage;
    }

}

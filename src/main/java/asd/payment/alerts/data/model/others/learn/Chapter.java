/*
 * Holds one lesson chapter for display: its number, an int image value, name, description,
 * read-time text, its Topic list, a completion flag and two link strings. Everything is set
 * through the constructor and can be replaced by setters. There is no validation, so nulls and any
 * int values are kept as passed.
 */
package asd.payment.alerts.data.model.others.learn;

import java.util.List;

public class Chapter {
    private int chapterNum, chapterImg;
    /**
     * readTime is free text rather than a number, so no time arithmetic is done with it here.
     */
    private String name, description, readTime;
    /**
     * The list passed to the constructor or setter is stored as is, not copied, so changes made
     * through getTopicList or by the caller show up in this chapter.
     */
    private List<Topic> topicList;
    private boolean isComplete;
    private String youtubeURL, mediumURL;

    public Chapter(int chapterNum, int chapterImg, String name, String description, String readTime, List<Topic> topicList, boolean isComplete, String youtubeURL, String mediumURL) {
        this.chapterNum = chapterNum;
        this.chapterImg = chapterImg;
        this.name = name;
        this.description = description;
        this.readTime = readTime;
        this.topicList = topicList;
        this.isComplete = isComplete;
        this.youtubeURL = youtubeURL;
        this.mediumURL = mediumURL;
    }

    public int getChapterImg() {
        return chapterImg;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public String getDescription() {
        return description;
    }

    public String getMediumURL() {
        return mediumURL;
    }

    public String getName() {
        return name;
    }

    public String getReadTime() {
        return readTime;
    }

    public List<Topic> getTopicList() {
        return topicList;
    }

    public String getYoutubeURL() {
        return youtubeURL;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setChapterImg(int chapterImg) {
        this.chapterImg = chapterImg;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    /**
     * The only progress state here; setComplete writes the isComplete field that isComplete()
     * returns.
     */
    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMediumURL(String mediumURL) {
        this.mediumURL = mediumURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setTopicList(List<Topic> topicList) {
        this.topicList = topicList;
    }

    public void setYoutubeURL(String youtubeURL) {
        this.youtubeURL = youtubeURL;
    }

    @Override
    public String toString() {
        // Includes topicList through List.toString, which prints each Topic with its own toString.
        return "Chapter{" +
                "chapterNum=" + chapterNum +
                ", chapterImg=" + chapterImg +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", readTime='" + readTime + '\'' +
                ", topicList=" + topicList +
                ", isComplete=" + isComplete +
                ", youtubeURL='" + youtubeURL + '\'' +
                ", mediumURL='" + mediumURL + '\'' +
                '}';
    }
}

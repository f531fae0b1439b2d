/*
 * Carries one social feed card: a large image link, tags, title, description, two action-button
 * strings and two url strings, all as text. It can be serialized and cloned. Clone gives a
 * field-by-field copy whose strings are shared, which is harmless because Java strings are
 * immutable.
 */
package asd.payment.alerts.data.model.others.social;

import java.io.Serializable;

public class SocialItem implements Cloneable, Serializable {

    private String largeImageUrl, tags, title, description, actionButton1, actionButton2, url1, url2;

    /**
     * Leaves every field null; the clone method also falls back to this when copying fails.
     */
    public SocialItem() {
    }

    public String getActionButton1() {
        return actionButton1;
    }
    public String getActionButton2() {
        return actionButton2;
    }
    public String getDescription() {
        return description;
    }
    public String getLargeImageUrl() {
        return largeImageUrl;
    }
    public String getTags() {
        return tags;
    }
    public String getTitle() {
        return title;
    }
    public String getUrl1() {
        return url1;
    }
    public String getUrl2() {
        return url2;
    }
    public void setActionButton1(String actionButton1) {
        this.actionButton1 = actionButton1;
    }
    public void setActionButton2(String actionButton2) {
        this.actionButton2 = actionButton2;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }
    public void setTags(String tags) {
        this.tags = tags;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setUrl1(String url1) {
        this.url1 = url1;
    }
    public void setUrl2(String url2) {
        this.url2 = url2;
    }
    public SocialItem(String largeImageUrl, String tags, String title, String description, String actionButton1, String actionButton2, String url1, String url2) {
        this.largeImageUrl = largeImageUrl;
        this.tags = tags;
        this.title = title;
        this.description = description;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.url1 = url1;
        this.url2 = url2;
    }

    @Override
    public SocialItem clone() {
        try {
            return (SocialItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new SocialItem();
        }
    }
}

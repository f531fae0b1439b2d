/*
 * Groups a named list of SocialItem entries. The list-taking constructor leaves name null, and the
 * list is stored by reference rather than copied, so edits through getSocialItems change this
 * group.
 */
package asd.payment.alerts.data.model.others.social;

import java.util.List;

public class ScheduleifySocial {
    private String name;
    private List<SocialItem> socialItems;

    public ScheduleifySocial() {
    }

    public String getName() {
        return name;
    }

    public List<SocialItem> getSocialItems() {
        return socialItems;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSocialItems(List<SocialItem> socialItems) {
        this.socialItems = socialItems;
    }

    public ScheduleifySocial(List<SocialItem> socialItems) {
        this.socialItems = socialItems;
    }
}

/*
 * One diary entry stored as a LitePal row, with LitePal's save and find calls mapping these
 * private fields to columns; Serializable lets an entry be put into an Intent or Bundle.
 */
package cat.translation.sseven.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One diary entry, a row of the LogModel table.
 */
public class LogModel extends LitePalSupport implements Serializable {
    /**
     * The code has no setter for id, so it only holds what LitePal puts there when a row is saved
     * or loaded.
     */
    private int id;
    private String title;
    private String content;
    private String img;
    /**
     * month and day are plain strings that Tab2Frament shows unchanged in each row.
     */
    private String month;
    private String day;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}

package asd.payment.alerts.data.model.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A scheduled alarm: a task, event or reminder notification, or the auto backup.
 * The JSON names follow the constructor order (JsonUtils.parseWakeLock reads the keys sorted).
 */
@Entity(tableName = "wake_lock")
public class WakeLock {
    @PrimaryKey
    @SerializedName("a")
    private int id;
    @SerializedName("b")
    private String type;
    @SerializedName("c")
    private String name;
    @SerializedName("d")
    private String data;
    @SerializedName("e")
    private Date time;
    @SerializedName("f")
    private long repeatFrequency;

    public WakeLock(int id, String type, String name, String data, Date time, long repeatFrequency) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.data = data;
        this.time = time;
        this.repeatFrequency = repeatFrequency;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public long getRepeatFrequency() {
        return repeatFrequency;
    }

    @NonNull
    @Override
    public String toString() {
        return "WakeLock{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", data='" + data + '\'' +
                ", time=" + time +
                ", repeatFrequency=" + repeatFrequency +
                '}';
    }
}

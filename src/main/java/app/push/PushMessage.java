/*
 * One push message: its id, time, text, title and link, plus a way to mark it read.
 */
package app.push;

import java.util.Date;

public interface PushMessage {
    public String getId();
    public Date getTimestamp();
    public String getMessage();
    public String getTitle();
    public String getUrl();
    public void markRead();
}

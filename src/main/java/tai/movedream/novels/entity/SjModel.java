/*
 * LitePal-persisted book entry with name, type, image and file path, two int counters and a boxed
 * Long id.
 */
package tai.movedream.novels.entity;

import org.litepal.crud.LitePalSupport;

public class SjModel extends LitePalSupport {

    public String name;
    public String type;
    public String imagepath;
    public String path;
    public int num;
    public int tatol;

    /**
     * id is a boxed Long, so it is null until assigned.
     */
    public Long id;
}

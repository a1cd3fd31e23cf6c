package tai.movedream.novels.entity;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one of the user's own works; path is its cover and janjie its intro.
 */
public class ZpModel extends LitePalSupport {
    /**
     * Set by LitePal when the row is saved; there is no setter, and it reads 0 before saving.
     */
    private long id;
    private String name;
    private String type;
    private String janjie;
    private String path;

    /**
     * wdsjActivity stores this as the current work's id.
     */
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJanjie() {
        return janjie;
    }

    public void setJanjie(String janjie) {
        this.janjie = janjie;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

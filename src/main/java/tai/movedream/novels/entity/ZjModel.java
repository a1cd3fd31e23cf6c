/*
 * LitePal-persisted record with a name, a number, content text, a zpid and an id, all private and
 * reached through getters and setters.
 */
package tai.movedream.novels.entity;

import org.litepal.crud.LitePalSupport;

public class ZjModel extends LitePalSupport {

    private String zjname;
    private int zjnum;
    /**
     * zpid and id are primitive longs, so they read 0 until set.
     */
    private long zpid;
    private long id;

    public String getZjcontent() {
        return zjcontent;
    }

    public void setZjcontent(String zjcontent) {
        this.zjcontent = zjcontent;
    }

    private String zjcontent;

    /**
     * Sets only the content; name stays null and the numbers stay 0.
     */
    public ZjModel(String str) {
        this.zjcontent = str;
    }

    /**
     * Sets only name and number, leaving content null.
     */
    public ZjModel(String name,int num){
        this.zjname = name;
        this.zjnum  = num;
    }

    public String getZjname(){
        return zjname;
    }

    public int getZjnum(){
        return zjnum;
    }

    public void setZjname(String str){
        zjname = str;
    }

    public void setZjnum(int i){
        zjnum = i;
    }

    public long getZpid() {
        return zpid;
    }

    public void setZpid(long zpid) {
        this.zpid = zpid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}

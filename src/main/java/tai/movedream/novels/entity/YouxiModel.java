/*
 * LitePal-persisted record made only of public string fields, so score is kept as text and needs
 * parsing before any numeric use.
 */
package tai.movedream.novels.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String title;
    public String type;
    public String image;
    public String huamian;
    public String renqi;
    public String biaoqian;
    public String yunyingshang;
    public String score;
    public String sysId;


}

/*
 * LitePal-persisted text record with name, type, image and content strings and a long id.
 */
package tai.movedream.novels.entity;

import org.litepal.crud.LitePalSupport;

public class XsModel extends LitePalSupport {

    public String name;
    public String type;
    public String image;
    public String content;
    public long id;

}

/*
 * LitePal-persisted record pairing an image string with a title, both public and starting null.
 */
package tai.movedream.novels.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {
    public String image;
    public String title;
}

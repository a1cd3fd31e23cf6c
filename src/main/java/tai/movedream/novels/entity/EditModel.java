/*
 * LitePal-persisted record holding one long field, zpid, which starts at 0.
 */
package tai.movedream.novels.entity;

import org.litepal.crud.LitePalSupport;

public class EditModel extends LitePalSupport {
    public long zpid;
}

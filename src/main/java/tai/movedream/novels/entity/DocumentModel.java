/*
 * LitePal-persisted record of a document's title, file path and int type, reached through final
 * getters and setters.
 */
package tai.movedream.novels.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 文档实体类
 * 文档名称，文件路径
 * */
public final class DocumentModel extends LitePalSupport{
    private String title;
    private String path;
    private int type;

  /**
   * Delegates with empty title and path and type 0, so a fresh instance starts with empty strings
   * rather than null.
   */
  public DocumentModel(){
  this("","",0);

  }

    public final String getPath(){
        return path;
    }
    public final  int getType(){
        return type;
    }
    public final String getTitle(){
        return title;
    }
    public final void setPath(String str){
        path = str;
    }
    public final void setTitle(String str){
        title = str;
    }
    public final void setType(int i){
        type = i;
    }
    /**
     * Arguments go in the order title, path, type.
     */
    public DocumentModel(String str,String str2,final int i){
        super();
        title = str;
        path = str2;
        type  = i;
    }
}

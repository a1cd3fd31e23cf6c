/*
 * Serializable holder for an article's title, image, link and optional description, filled by one
 * of two constructors.
 */
package tai.movedream.novels.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {

    public String url;
    public String title;
    public String des;
    public String img1;


    /**
     * Leaves des null.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }


    /**
     * Argument order puts des second, before img1 and url.
     */
    public ArticleModel(String title, String des , String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }
}

/*
 * Carries the body of a policy-info response: channel details, a creation date, an int id, a page
 * URL and privacy content with its uid. The constructor sets every string field to empty and id
 * keeps its default of 0. Each field has a plain final getter and setter, with no checks or
 * conversions.
 */
package tai.movedream.novels.entity;

public final class PolicyInfoObjModel {
    private String channelId;
    private String channelName;
    private String channelType;
    /**
     * createDate is kept as a raw string; nothing here parses it.
     */
    private String createDate;
    private int id;
    private String pageUrl;
    private String privContent;
    private String privUid;
    /**
     * Strings start empty so getters on a fresh object return non-null values, and a caller can
     * test for emptiness without a null check until a setter stores null.
     */
    public PolicyInfoObjModel(){
        this.privUid = "";
        this.privContent = "";
        this.channelId = "";
        this.channelName = "";
        this.channelType = "";
        this.pageUrl = "";
        this.createDate = "";
    }
    public final String getChannelId(){
        return channelId;
    }
    public  final String getChannelName(){
        return channelName;
    }
    public final String getChannelType(){
        return channelType;
    }
    public final String getCreateDate(){
        return createDate;
    }
    public  final int getId(){
        return id;
    }
    public  final String getPageUrl(){
        return pageUrl;
    }
    public  final String getPrivContent(){
        return privContent;
    }
    public final String getPrivUid(){
        return privUid;
    }
    public final void setChannelId(String str){
        channelId = str;
    }
    public final void setChannelName(String str){
        channelName = str;
    }
    public  final void setChannelType(String str){
        channelType = str;
    }
    public final void setCreateDate(String str){
        createDate = str;
    }
    public final void setId(int n) {

        id = n;
    }

    public final void setPageUrl(String str) {
        pageUrl = str;
    }

    public final void setPrivContent(String str) {
        privContent = str;
    }

    public final void setPrivUid(String str) {
        privUid = str;
    }



    /**
     * Prints only pageUrl, so logging this object, or a PolicyInfoModel holding it, shows none of
     * the other fields, privContent included.
     */
    @Override
    public String toString() {

        return "PolicyInfoObjModel(pageUrl='" + pageUrl + "')";
    }



}

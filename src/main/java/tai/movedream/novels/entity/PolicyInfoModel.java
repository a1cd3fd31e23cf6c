/*
 * Holds a policy-info response: an int code, a message and a nested PolicyInfoObjModel. The
 * message starts empty and obj starts as a new instance, so a fresh object has no null fields
 * until a setter is passed null.
 */
package tai.movedream.novels.entity;

public final class PolicyInfoModel {
    private int code;
    private String msg="";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();
    public final int getCode() {

        return this.code;
    }
    public final String getMsg(){
        return msg;
    }
    public final PolicyInfoObjModel getObj(){
        return obj;
    }
    public final void setCode(int n){
        code = n;
    }
    public final void setMsg(String str){
        msg = str;
    }
    public final void setObj(PolicyInfoObjModel policyInfoObjModel){
        obj = policyInfoObjModel;
    }
    /**
     * Embeds obj's own toString, which prints only its page URL.
     */
    @Override
    public String toString(){
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }
}

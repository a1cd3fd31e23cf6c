/*
 * Public-field response of code, message and a nested Obj holding privacy text; every field starts
 * null or 0.
 */
package tai.movedream.novels.entity;

public class PolicyModel {
    /*成功代码*/
    public static final int SUCCESSCODE = 200;
    /*用户存在代码*/
    public static final int USEREXISTCODE = 1;
    /*错误*/
    public static final int ERRORCODE = 0;
    public int code;
    public String msg;
    public Obj obj;
    public static class Obj {

        public String privContent;
    }


}

/*
 * The base address ends in a slash and the paths have none at the start, so they join by plain
 * concatenation.
 */
package tai.movedream.novels.entity;

public class ApiConfig {
    public static final String baseUrl = "http://203.0.113.10/m/";
    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}

package tai.movedream.novels.entity;

import i.m;
import i.r.z;

import java.util.HashMap;

import tai.movedream.novels.App;
import tai.movedream.novels.R;

/**
 * Maps the build's channel string resource to a numeric channel id.
 */
public final class ChannelIdConfig {
    private static final HashMap<String,Integer> values;
    public static final ChannelIdConfig INSTANCE=new ChannelIdConfig();
    private ChannelIdConfig(){

    }
    static{
        // Built once when the class loads; keys must match the channel resource text exactly.
        values = z.e(
                m.a("huawei",8),
                m.a("vivo",9),
                m.a("xiaomi",11),
                m.a("oppo",12),
                m.a("tecent",13),
                m.a("wandoujia",14),
                m.a("three",15),
                m.a("baidu",16),
                m.a("meizu",17)
        );
    }
    /**
     * Returns null when the channel string has no entry in the map, so callers must not unbox it
     * blindly.
     */
    public static final Integer getValue(){
        return values.get(App.getContext().getString(R.string.channel));
    }
}

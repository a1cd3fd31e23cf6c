/*
 * Maps the app's channel string resource to an integer id through a fixed table built once when
 * the class loads. getValue reads the channel name from the app context on each call and looks it
 * up, so a name missing from the table yields null.
 */
package tai.movedream.novels.entity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import tai.movedream.novels.App;
import tai.movedream.novels.R;

public final class ChannelIdConfig {
    private static final HashMap<String,Integer> values;
    public static final ChannelIdConfig INSTANCE=new ChannelIdConfig();
    private ChannelIdConfig(){

    }
    static{
        // Kotlin helpers build the HashMap from name-to-number pairs.
        values = MapsKt.hashMapOf(
                TuplesKt.to("huawei",8),
                TuplesKt.to("vivo",9),
                TuplesKt.to("xiaomi",11),
                TuplesKt.to("oppo",12),
                TuplesKt.to("tecent",13),
                TuplesKt.to("wandoujia",14),
                TuplesKt.to("three",15),
                TuplesKt.to("baidu",16),
                TuplesKt.to("meizu",17)
        );
    }
    /**
     * Returns a boxed Integer, so a caller that unboxes it must handle null for unlisted channels.
     */
    public static final Integer getValue(){
        return values.get(App.getContext().getString(R.string.channel));
    }
}

/*
 * Builds a list of 102 fixed text entries and shows it through a ViewPager with next and previous
 * image buttons, while requesting and showing interstitial ads on several triggers. onCreate fills
 * the list, hands it to ShayriAdapter, wires both buttons to onClick and posts a 45000 ms ad
 * request; onBackPressed posts another after 10 ms. onStart starts a Timer whose task hops to the
 * main thread and either shows the loaded ad or builds and loads a fresh one, and closing an ad
 * built by newInterstitialAd loads the next. Every ad path shares the single mInterstitialAd
 * field, so each check reads whichever object was assigned last. onStop and onDestroy cancel the
 * timer, and onDestroy also drops pending handler posts.
 */
package com.quamedex.tab;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that is also the click listener for its two arrow images; onClick tells them apart by
 * comparing the clicked view with the next and prev fields, so those fields must be assigned
 * before any click can arrive.
 */
public class Zindgee extends AppCompatActivity implements View.OnClickListener {
   private static final int NUMBER_OF_PAGES = 10;
    /**
     * Holds one Shayrigetter per text slot, in array order; it is rebuilt in onCreate and then
     * passed to ShayriAdapter.
     */
    ArrayList<Shayrigetter> contactsList;
    /**
     * Found in onCreate after setContentView; onClick and getItem read its current page, so both
     * rely on onCreate having run first.
     */
    private ViewPager mViewPager;
    /**
     * Image views acting as page buttons; onClick compares them by reference, so they must be the
     * same objects that were registered with setOnClickListener.
     */
    ImageView next;
    ImageView prev;
    /**
     * Adapter built once in onCreate over contactsList, using the support fragment manager.
     */
    private ShayriAdapter mMyFragmentPagerAdapter;
    /**
     * Shared by every ad path: onCreate, the two delayed runnables, newInterstitialAd and the
     * timer task all assign or read it, the timer task only through runOnUiThread, so a later
     * assignment replaces the object an earlier path was waiting on.
     */
    InterstitialAd mInterstitialAd;
    /**
     * A new Timer is made in each onStart; a cancelled Timer cannot take new tasks, so onStart
     * must not reuse the one that onStop cancelled.
     */
    private Timer timer;
    /**
     * Non-null once onStart has run; onStop and onDestroy use it as the sign that timer was
     * created before they cancel it.
     */
    private TimerTask hourlyTask;
    /** Runs the delayed ad requests of onCreate and onBackPressed; onDestroy removes them. */
    private final Handler handler = new Handler();

    /**
     * Runs once per activity instance: lays out the page, builds the 102-entry list, attaches the
     * adapter, wires the buttons and queues the first delayed ad request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below; without this layout they would find no
        // views and return null.
        setContentView(R.layout.love);
        mViewPager = findViewById(R.id.viewpager);
        contactsList = new ArrayList<>();
        // 102 slots, indices 0 to 101; every slot is assigned below because the loop after them
        // reads all 102 without a null check.
        String[] sur = new String[102];
        // Each entry is one string built by concatenation with \n between its lines, so the line
        // breaks are part of the stored value.
        sur[0] = "दिल मैं हर राज़ दबा कर रखते है,\n" +
                "होंटो पर मुस्कराहट सजाकर रखते है,\n" +
                "ये दुनिया सिर्फ़ खुशी मैं साथ देती है,\n" +
                "इसलिए हम अपने आँसुओ को छुपा कर रखते है.";
        sur[1] = "लडखडाया है जीतना वो संभल जायेगा,\n" +
                "वक्त आनें पे वो भी जाहिर बदल जायेगा,\n" +
                "आज कहते हो ये क्या-क्या लिखते हो तुम,\n" +
                "देखना जमाना मेरे गीत जब कल गायेगा। 🍃 🍂";
        sur[2] = "ज़िन्दगी के उलझे सवालो के जवाब ढूंढता हु,\n" +
                "कर सके जो दर्द कम, वोह नशा ढूंढता हु,\n" +
                "वक़्त से मजबूर, हालात से लाचार हु मैं..\n" +
                "जो देदे जीने का बहाना ऐसी राह ढूंढता हु।";
        sur[3] = "लाजवाब है मेरी जिंदगी का फसाना,\n" +
                "कोई सीखे मुझसे हर पल मुस्कुराना,\n" +
                "पर कोई मेरी हंसी को नजर न लगाना,\n" +
                "बहुत दर्द सहकर सीखा है हम ने मुस्कुराना।";
        sur[4] = "सबकी अपनी अपनी जीने की शैली है,\n" +
                "किसी की चादर साफ किसी की मैली है,\n" +
                "आज तक सुलझा नहीं पाया है कोई,\n" +
                "जिंदगी तो बस एक अनसुलझी पहेली है।";
        sur[5] = "याद करते है तुम्हे तनहाई में,\n" +
                "दिल डूबा है गमो की गहराई में,\n" +
                "हमें मत ढूंढना दुनिया की भीड़ में,\n" +
                "हम मिलेंगे में तुम्हे तुम्हारी परछाई में।";
        // Same four lines as sur[0], differing only in the ending characters, and sur[14] repeats
        // them again with a double space; nothing here removes repeats, so each becomes its own
        // list entry.
        sur[6] = "दिल मैं हर राज़ दबा कर रखते है,\n" +
                "होंटो पर मुस्कराहट सजाकर रखते है,\n" +
                "ये दुनिया सिर्फ़ खुशी मैं साथ देती है,\n" +
                "इसलिए हम अपने आँसुओ को छुपा कर रखते है। 💔";
        sur[7] = "कश्ती है पुरानी मगर दरिया बदल गया,\n" +
                "मेरी तलाश का भी तो जरिया बदल गया,\n" +
                "ना शक्ल बदली ना अक्ल बदली,\n" +
                "बस लोगों के देखने का नजरिया बदल गया।";
        sur[8] = "जाना कहा था और कहां आ गए,\n" +
                "दुनिया में बन कर मेहमान आ गए,\n" +
                "अभी तो प्यार की किताब खोली थी,\n" +
                "और न जाने कितने इम्तिहान आ गए।";
        sur[9] = "ना जाने क्यों ए जिंदगी मुझे तेरी तलाश है,\n" +
                "माना करोड़ पल है इस जिंदगी मैं,\n" +
                "पर तेरे साथ बीताया एक पल उन करोड़ों से खास है,\n" +
                "इस लिए ए जिंदगी मुझे तेरी तलाश है।";
        sur[10] = "जाने क्या मुझसे ज़माना चाहता है,\n" +
                "मेरा दिल तोड़कर मुझे ही हसाना चाहता है,\n" +
                "जाने क्या बात झलकती है मेरे इस चेहरे से,\n" +
                "हर शख्स मुझे आज़माना चाहता है! 💔";
        sur[11] = "प्यार वो हम को बेपनाह कर गये,\n" +
                "फिर ज़िन्दगी में हम को तन्नहा कर गये,\n" +
                "चाहत थी उनके इश्क में फ़नाह होने की,\n" +
                "पर वो लौट कर आने को भी मना कर गये।";
        // Entries differ in line count, five here and eight in sur[62], two in sur[87]; nothing in
        // this code assumes a fixed number of lines per entry.
        sur[12] = "किसी ने क्या खूब लिखा है:\n" +
                "कल न हम होंगे न गिला होगा,\n" +
                "सिर्फ सिमटी हुई यादों का सिलसिला होगा,\n" +
                "जो लम्हे हैं चलो हंसकर बिता लें,\n" +
                "जाने कल जिंदगी का क्या फैसला होगा।";
        sur[13] = "रूठी जो जिदंगी तो मना लेंगे हम,\n" +
                "मिले जो गम वो सह लेंगे हम,\n" +
                "बस आप रहना हमेशा साथ हमारे तो,\n" +
                "निकलते हुए आंसूओ में भी मुस्कुरा लेंगे हम।";
        sur[14] = "दिल मैं हर राज़ दबा कर रखते है,\n" +
                "होंटो पर मुस्कराहट सजाकर रखते है,\n" +
                "ये दुनिया सिर्फ़ खुशी मैं साथ देती है,\n" +
                "इसलिए  हम अपने आँसुओ को छुपा कर रखते है!";
        sur[15] = "रोया हूँ बहुत तब जरा करार मिला है,\n" +
                "इस जहाँ में किसे भला सच्चा प्यार मिला है,\n" +
                "गुजर रही है जिंदगी इम्तिहान के दौर से,\n" +
                "एक ख़तम तो दूसरा तैयार मिला है।";
        sur[16] = "साथ रहते यूँ ही वक़्त गुज़र जायेगा,\n" +
                "दूर होने के बाद कौन किसे याद आयेगा,\n" +
                "जी लो ये पल जब हम साथ हैं,\n" +
                "कल क्या पता वक़्त कहाँ ले जायेगा।";
        sur[17] = "सच्चे किस्से शराबखाने में सुने,\n" +
                "वो भी हाथ मे जाम लेकर,\n" +
                "झूठे किस्से अदालत में सुने,\n" +
                "वो भी हाथ मे गीता-कुरान लेकर।";
        sur[18] = "दिल में प्यार का आगाज हुआ करता है,\n" +
                "बातें करने का अंदाज हुआ करता है,\n" +
                "जब तक दिल को ठोकर नहीं लगती,\n" +
                "सबको अपने प्यार पर नाज हुआ करता है!";
        sur[19] = "फ़िज़ा में ज़हर भरा है जरा संभल कर चलो,\n" +
                "मुखालिफ आज हवा है जरा संभल कर चलो,\n" +
                "कोई देखे न देखे बुराइयां अपनी..\n" +
                "खुदा तो देख रहा है जरा संभल कर चलो।";
        sur[20] = "आज हम हैं, कल हमारी यादें होंगी,\n" +
                "जब हम ना होंगे, तब हमारी बातें होंगी,\n" +
                "कभी पलटो गे जिंदगी के ये पन्ने..\n" +
                "तो शायद आप की आँखों से भी बरसातें होंगी।";
        sur[21] = "चलते रहे कदम.. किनारा जरुर मिलेगा,\n" +
                "अन्धकार से लड़ते रहे सवेरा जरुर खिलेगा,\n" +
                "जब ठान लिया मंजिल पर जाना रास्ता जरुर मिलेगा,\n" +
                "ए राही न थक चल.. एक दिन समय जरुर फिरेगा।";
        sur[22] = "मेरी जिन्दगी को तन्हाई ढूँढ लेती है,\n" +
                "मेरी हर खुशी को रुसवाई ढूँढ लेती है,\n" +
                "ठहरी हुई हैं मंजिलें अंधेरों में कबसे,\n" +
                "मेरे जख्म को गमे-जुदाई ढूँढ लेती है!";
        sur[23] = "उजड़ी हुई दुनिया को तू आबाद न कर,\n" +
                "बीते हुए लम्हों को तू याद न कर,\n" +
                "एक कैद परिंदे ने ये कहा हम से..\n" +
                "मैं भुल चुका हूं उड़ना मुझे आजाद न कर!";
        sur[24] = "मेरी चाहत ने उसे खुशी दे दी,\n" +
                "बदले में उसने मुझे सिर्फ खामोशी दे दी,\n" +
                "खुदा से दुआ मांगी मरने की लेकिन,\n" +
                "उसने भी तड़पने के लिए जिन्दगी दे दी!";
        sur[25] = "नदी जब किनारा छोर देती हैं,\n" +
                "राह की चट्टान तक तोर देती हैं,\n" +
                "बात छोटी सी अगर चुभ जाए दिल में तो,\n" +
                "जिंदगी के रास्तों को भी मोर देती हैं।";
        sur[26] = "कोशिश न कर तू सभी को ख़ुश रखने की,\n" +
                "नाराज तो यहाँ कुछ लोग भगवान से भी हैं,\n" +
                "मन की बात कह देने से फैसले हो जाते हैं,\n" +
                "और मन में रख लेने से फासले हो जाते हैं!";
        sur[27] = "जब भी करीब आता हूँ बताने के लिये,\n" +
                "जिंदगी दूर रखती हैं सताने के लिये,\n" +
                "महफ़िलों की शान न समझना मुझे,\n" +
                "मैं तो अक्सर हँसता हूँ गम छुपाने के लिये।";
        sur[28] = "कितनी जल्दी ज़िन्दगी गुज़र जाती है,\n" +
                "प्यास भुझ्ती नहीं बरसात चली जाती है,\n" +
                "तेरी याद कुछ इस तरह आती है,\n" +
                "नींद आती नहीं मगर रात गुज़र जाती है।";
        sur[29] = "एक दिन जब उम्र ने तलाशी ली,\n" +
                "तो जेब से लम्हे बरामद हुए..\n" +
                "कुछ ग़म के थे, कुछ नम से थे कुछ टूटे हुए थे,\n" +
                "बस कुछ ही सही सलामत मिले.. जो बचपन के थे!! 😊";
        sur[30] = "हँसी आपकी कोई चुरा ना पाये,\n" +
                "आपको कभी कोई रुला ना पाये,\n" +
                "खुशियों का दीप ऐसे जले ज़िंदगी में..\n" +
                "कि कोई तूफ़ान भी उसे बुझा ना पाये।";
        sur[31] = "रोने से किसी को पाया नहीं जाता,\n" +
                "खोने से किसी को भुलाया नहीं जाता,\n" +
                "वक्त सबको मिलता है जिन्दगी बदलने के लिए,\n" +
                "पर जिन्दगी नहीं मिलती वक्त बदलने के लिए!";
        sur[32] = "सुबह का हर पल ज़िंदगी दे आपको,\n" +
                "दिन का हर लम्हा खुशी दे आपको,\n" +
                "जहा गम की हवा छू कर भी न गुज़रे,\n" +
                "खुदा वो जन्नत से ज़मीन दे आपको.";
        sur[33] = "फर्क होता है खुदा और फ़क़ीर में,\n" +
                "फर्क होता है किस्मत और लकीर में..\n" +
                "अगर कुछ चाहो और न मिले तो समझ लेना..\n" +
                "कि कुछ और अच्छा लिखा है तक़दीर में।";
        sur[34] = "इश्क़ सभी को जीना सिखा देता है,\n" +
                "वफ़ा के नाम पर मरना सीखा देता है,\n" +
                "इश्क़ नहीं किया तो करके देखो,\n" +
                "ज़ालिम हर दर्द सहना सीखा देता है!";
        sur[35] = "जिस दिन बंद कर ली हमने आंखें,\n" +
                "कई आँखों से उस दिन आंसु बरसेंगे,\n" +
                "जो कहते हैं के बहुत तंग करते है हम,\n" +
                "वही हमारी एक शरारत को तरसेंगे.";
        sur[36] = "तेरे मेरे रिश्ते को क्या नाम दूँ,\n" +
                "यह नाम दूँ या वह नाम दूँ,\n" +
                "इस दुनिया की भीड़ मैं नाम हो जाते है बदनाम,\n" +
                "क्यों न अपने रिश्ते को बेनाम ही रहने दूँ.";
        sur[37] = "ज़िन्दगी लहर थी आप साहिल हुए,\n" +
                "न जाने कैसे हम आपकी दोस्ती के काबिल हुए,\n" +
                "न भूलेंगे हम उस हसीं पल को,\n" +
                "जब आप हमारी छोटी सी ज़िन्दगी में शामिल हुए.";
        sur[38] = "लगे है फोन जबसे\u200b \u200bतार भी नहीं आते\u200b\u200b,\n" +
                "\u200bबूढी आँखों के अब मददगार भी नहीं आते\u200b\u200b,\n" +
                "\u200b\u200bगए है जबसे शहर में कमाने को लड़के\u200b\u200b,\n" +
                "\u200b\u200bहमारे गाँव में त्यौहार भी नहीं आते।";
        sur[39] = "कागज़ की कश्ती से पार जाने की ना सोच,\n" +
                "चलते हुए तुफानो को हाथ में लाने की ना सोच,\n" +
                "दुनिया बड़ी बेदर्द है, इस से खिलवाड़ ना कर,\n" +
                "जहाँ तक मुनासिब हो, दिल बचाने की सोच।";
        sur[40] = "इस दिल को किसी की आस रहती है,\n" +
                "निगाहों को किसी सूरत की प्यास रहती है,\n" +
                "तेरे बिना किसी चीज़ की कमी तो नही,\n" +
                "पर तेरे बेगैर जिन्दगी बड़ी उदास रहती है..";
        sur[41] = "उदास लम्हों की न कोई याद रखना,\n" +
                "तूफ़ान में भी वजूद अपना संभाल रखना,\n" +
                "किसी की ज़िंदगी की ख़ुशी हो तुम,\n" +
                "बस यही सोच तुम अपना ख्याल रखना।";
        sur[42] = "सितारों से भरी इस रात में,\n" +
                "जन्नत से भी खूबसूरत ख्वाब आपको आये,\n" +
                "इतनी हसीन हो आने वाली सुबह की,\n" +
                "मांगने से पहले ही आपकी हर मुराद पूरी हो जाये.";
        sur[43] = "अपनी जिंदगी के अलग असूल हैं,\n" +
                "यार की खातिर तो कांटे भी कबूल हैं,\n" +
                "हंस कर चल दूं कांच के टुकड़ों पर भी,\n" +
                "अगर यार कहे, यह मेरे बिछाए हुए फूल हैं.";
        sur[44] = "गुलाब खिलते रहे ज़िंदगी की राह् में,\n" +
                "हँसी चमकती रहे आप कि निगाह में.\n" +
                "खुशी कि लहर मिलें हर कदम पर आपको,\n" +
                "देता हे ये दिल दुआ बार–बार आपको.";
        sur[45] = "चलो! थोड़ी मुस्कुराहट बाँटते है..\n" +
                "थोड़ा दुख तकलीफों को डाँटते है..\n" +
                "क्या पता ये साँसे चोर कब तक हैं?\n" +
                "क्या पता ‘जिन्दगी की चरखी’ में ड़ोर कब तक हैं?";
        sur[46] = "ज़िन्दगी के लिए जान जरुरी है,\n" +
                "पाने के लिए अरमान ज़रूरी है,\n" +
                "हमारे पास चाहे हो कितना ही गम,\n" +
                "पर आपके चेहरे पर मुस्कान ज़रूरी है.";
        sur[47] = "जिंदगी देने वाले, मरता छोड़ गये,\n" +
                "अपनापन जताने वाले तन्हा छोड़ गये,\n" +
                "जब पड़ी जरूरत हमें अपने हमसफर की,\n" +
                "वो जो साथ चलने वाले रास्ता मोड़ गये।";
        sur[48] = "अपनी तो ज़िन्दगी है अजीब कहानी है,\n" +
                "जिस चीज़ की चाह है वो ही बेगानी है,\n" +
                "हँसते भी है तो दुनिया को हँसाने के लिए,\n" +
                "वरना दुनिया डूब जाये इन आखों में इतना पानी है।";
        sur[49] = "समझ ना आया ऐ जिंदगी तेरा ये फलसफा,\n" +
                "एक तरफ कहती है सबर का फल मीठा होता है\n" +
                "और दूसरी तरफ कहती है\n" +
                "वक़्त किसी का इंतजार नही करता";
        sur[50] = "जिंदगी तुझसे हर कदम पर समझौता क्यों किया जाय,\n" +
                "शौक जीने का है मगर इतना भी नहीं कि मर मर कर जिया जाए।\n" +
                "जब जलेबी की तरह उलझ ही रही है तू ए जिंदगी\n" +
                "तो फिर क्यों न तुझे चाशनी में डुबा कर मजा ले ही लिया जाए!";
        sur[51] = "मैंने जिन्दगी से पूछा..\n" +
                "सबको इतना दर्द क्यों देती हो..??\n" +
                "जिन्दगी ने हंसकर जवाब दिया..\n" +
                "मैं तो सबको ख़ुशी ही देती हुँ..\n" +
                "पर एक की ख़ुशी दुसरे का दर्द बन जाती है !!";
        sur[52] = "किस्मत पर नाज़ है तो वजह तेरी रहमत..\n" +
                "खुशियां जो पास है तो वजह तेरी रहमत..\n" +
                "मेरे अपने मेरे साथ है तो वजह तेरी रहमत..\n" +
                "मैं तुझसे मोहब्बत की तलब कैसे न करूँ..\n" +
                "चलती जो ये सांस है तो वजह तेरी रहमत..";
        sur[53] = "तेरी धड़कन ही ज़िंदगी का किस्सा है मेरा,\n" +
                "तू ज़िंदगी का एक अहम् हिस्सा है मेरा..\n" +
                "मेरी मोहब्बत तुझसे, सिर्फ़ लफ्जों की नहीं है,\n" +
                "तेरी रूह से रूह तक का रिश्ता है मेरा..!!";
        sur[54] = "कागज़ के नोटों से आखिर\n" +
                "किस किस को खरीदोगे,\n" +
                "किस्मत परखने के लिए यहाँ आज भी\n" +
                "सिक्का ही उछाला जाता है!";
        sur[55] = "कहीं बेहतर है तेरी अमीरी से मुफलिसी मेरी,\n" +
                "चंद सिक्कों के लिए तुने क्या नहीं खोया है,\n" +
                "माना नहीं है मखमल का बिछोना मेरे पास,\n" +
                "पर तु ये बता, कितनी राते चैन से सोया है।";
        sur[56] = "अगर बिकने पे आ जाओ तो…\n" +
                "घट जाते हैं दाम अक़सर,\n" +
                "न बिकने का इरादा हो…\n" +
                "तो क़ीमत और बढ़ती है|";
        sur[57] = "जब भी देखता हूँ ..\n" +
                "किसी गरीब को हँसते हुए ..\n" +
                "तो यकीन आ जाता है ..\n" +
                "की खुशियो का ताल्लुक दौलत से नहीं होता..";
        sur[58] = "इस बनावटी दुनिया में कुछ सीधा सच्चा रहने दो,\n" +
                "तन वयस्क हो जाए चाहे, दिल तो बच्चा रहने दो,\n" +
                "नियम कायदो की भट्टी में पकी तो जल्दी चटकेगी,\n" +
                "मन की मिट्टी को थोडा सा तो गीला, कच्चा रहने दो।";
        sur[59] = "एक पहचान हज़ारो दोस्त बना देती हैं,\n" +
                "एक मुस्कान हज़ारो गम भुला देती हैं,\n" +
                "ज़िंदगी के सफ़र मे संभाल कर चलना,\n" +
                "एक ग़लती हज़ारो सपने जला कर राख बना देती है…";
        sur[60] = "“मुझे तैरने दे या फिर बहना सिखा दे,\n" +
                "अपनी रजा में अब तू रहना सिखा दे,\n" +
                "मुझे शिकवा ना हो कभी भी किसी से,\n" +
                "हे ईश्वर !!\n" +
                "मुझे सुःख और दुःख के पार जीना सिखा दे| “";
        sur[61] = "ना संघर्ष न तकलीफ\n" +
                "तो क्या मज़ा है जीने में\n" +
                "बड़े बड़े तूफ़ान थम जाते हैं\n" +
                "जब आग लगी हो सीने में..";
        sur[62] = "इस उम्मीद से मत फिसलो,\n" +
                "कि तुम्हें कोई उठा लेगा,\n" +
                "सोच कर मत डूबो दरिया में,\n" +
                "कि तुम्हें कोई बचा लेगा…\n" +
                "ये दुनिया तो एक अड्डा है,\n" +
                "तमाशबीनों का दोस्तों…\n" +
                "गर देखा तुम्हें मुसीबत में तो,\n" +
                "यहां हर कोई मज़ा लेगा…";
        sur[63] = "कल के नौसखिए..सिकंदर हो गए..!\n" +
                "हल्की हवा के झोंके..बवंडर हो गए..!\n" +
                "मै लड़ता रहा..उसूलों की पतवार थामें..!\n" +
                "मै कतरा ही रहा..लोग समन्दर हो गए..!";
        sur[64] = "किसी रोज़ याद न कर पाऊं तो खुदगर्ज़ न समझ लेना दोस्तों,\n" +
                "दरसल छोटी सी इस उम्र में परेशानिया बहुत हैं,\n" +
                "मैं भूला नहीं हूँ किसी को मेरे बहुत अच्छे दोस्त हैं ज़माने में,\n" +
                "बस थोड़ी ज़िन्दगी उलझ पड़ी है दो वक़्त की रोटी कमाने में|";
        sur[65] = "बहुत आसान है जमाने में जनम लेना,\n" +
                "बड़ी मुश्किल है एक उम्र तक जीवन जीना,\n" +
                "हम तो खामोश हैं तेरी ही खामोशी से,\n" +
                "तुमसे ही सीखा है हमने आंसू पीना..";
        sur[66] = "जब मुल्ला को मस्जिद में राम नजर आए,\n" +
                "जब पंडित को मंदिर में रहमान नजर आए,\n" +
                "सुरत ही बदल जाए इस दुनिया की गर\n" +
                "इंसान को इंसान में इंसान नजर आए….";
        sur[67] = "किस से सीखू मैं खुदा की बंदगी,\n" +
                "सब लोग खुदा के बँटवारे किए बैठे है,\n" +
                "जो लोग कहते है खुदा कण कण में है,\n" +
                "वही मंदिर, मस्जिद, गुरूद्वारे लिए बैठे हैं !";
        sur[68] = "जीत किसके लिए, हार किसके लिए,\n" +
                "ज़िंदगी भर ये तकरार किसके लिए…\n" +
                "जो भी आया है वो जायेगा एक दिन,\n" +
                "फिर ये इतना अहंकार किसके लिए..";
        sur[69] = "मत सताओ हमे हम सताए हुए है,\n" +
                "अकेला रहने का ग़म उठाये हुए है,\n" +
                "खिलौना समज के ना खेलो हम से,\n" +
                "हम भी उसी खुदा के बनाये हुए है…।।";
        sur[70] = "हमें न मोहब्बत मिली न प्यार मिला,\n" +
                "हम को जो भी मिला बेवफा यार मिला,\n" +
                "अपनी तो बन गई तमाशा ज़िन्दगी,\n" +
                "हर कोई अपने मकसद का तलबगार मिला!";
        sur[71] = "छोटे से दिल में गम बहुत है,\n" +
                "जिन्दगी में मिले जख्म बहुत हैं,\n" +
                "मार ही डालती कब की ये दुनियाँ हमें,\n" +
                "कम्बखत दोस्तों की दुआओं में दम बहुत है.";
        sur[72] = "ज़मीं पर रह कर आसमां\n" +
                "को छूने की फितरत है मेरी,\n" +
                "पर गिरा कर किसी को,\n" +
                "ऊपर उठने का शौक़ नहीं मुझे";
        sur[73] = "मंजिल मिले ना मिले\n" +
                "ये तो मुकदर की बात है !!\n" +
                "हम कोशिश भी ना करे\n" +
                "ये तो गलत बात है….!!";
        // \n\n puts an empty line inside this entry; sur[81], sur[82] and sur[89] use the same
        // pattern.
        sur[74] = "सड़क कितनी भी साफ हो\n" +
                "“धुल” तो हो ही जाती है..!!\n\n" +
                "इंसान कितना भी अच्छा हो\n" +
                "“भूल” तो हो ही जाती है !!!";
        sur[75] = "कहने वालों का कुछ नहीं जाता,\n" +
                "सहने वाले कमाल करते हैं,\n" +
                "कौन ढूंढें जवाब दर्दों के,\n" +
                "लोग तो बस सवाल करते हैं…";
        sur[76] = "खामोश बैठें तो लोग कहते हैं\n" +
                "उदासी अच्छी नहीं,\n" +
                "ज़रा सा हँस लें तो\n" +
                "मुस्कुराने की वजह पूछ लेते हैं !";
        sur[77] = "भरोसा खुद पर रखो तो..\n" +
                "ताकत बन जाती है,\n" +
                "और\n" +
                "दूसरों पर रखो तो..\n" +
                "कमजोरी बन जाती है!!";
        sur[78] = "राह संघर्ष की जो चलता है,\n" +
                "वो ही संसार को बदलता है।\n" +
                "जिसने रातों से जंग जीती है,\n" +
                "सूर्य बनकर वही निकलता है।";
        sur[79] = "अभी सूरज नहीं डूबा जरा सी शाम होने दो,\n" +
                "मैं खुद लौट जाऊंगा मुझे नाकाम तो होने दो,\n" +
                "मुझे बदनाम करने का बहाना ढूंढ़ता है जमाना !!\n" +
                "मैं खुद हो जाऊंगा बदनाम पहले मेरा नाम तो होने दो!!";
        sur[80] = "ना किसी से ईर्ष्या,\n" +
                "ना किसी से कोई होड़,\n" +
                "मेरी अपनी मंजीले,\n" +
                "मेरी अपनी दौड़!!";
        sur[81] = "मां तो जन्नत का फूल है,\n" +
                "प्यार करना उसका उसूल है,\n\n" +
                "दुनिया की मोह्ब्बत फिजूल है,\n" +
                "मां की हर दुआ कबूल है,\n\n" +
                "मां को नाराज करना इंसान तेरी भूल है,\n" +
                "मां के कदमो की मिट्टी जन्नत की धूल है!";
        sur[82] = "अपनी कमजोरियां उन्ही लोगों को बताइये,\n" +
                "जो हर हाल में आपके साथ मजबूती से खड़े होना जानते है”\n\n" +
                "” क्यूँकि रिश्तों में विश्वास,\n" +
                "और मोबाईल में नेटवर्क ना हो,\n" +
                "तो लोग Game खेलना शुरू कर देते हैं !!";
        sur[83] = "साथ ना रहने से रिश्ते टूटा नहीं करते,\n" +
                "वक़्त की धुंध से लम्हे टूटा नहीं करते,\n" +
                "लोग कहते हैं कि मेरा सपना टूट गया,\n" +
                "टूटी नींद है.. सपने टूटा नहीं करते।";
        sur[84] = "बेजान चीज़ो को बदनाम करने के\n" +
                "तरीके कितने आसान होते है….!\n" +
                "लोग सुनते है छुप छुप के बाते ,\n" +
                "और कहते है के दीवारो को भी कान होते हैं !!";
        // Entries 85 to 91 are in Latin script while most others are Devanagari, some with emoji;
        // all are ordinary Java strings held as UTF-16.
        sur[85] = "Sangharsh Mein Aadmi Akela Hota Hai,\n" +
                "Safalta Mein Duniya Uske Saath Hoti Hai,\n" +
                "Jis-Jis Per Ye Jag Hasa Hai,\n" +
                "Usi Usi Ne Itihaas Racha Hai.";
        sur[86] = "Zindagi Mai Hamesha Naye Log Milenge,\n" +
                "Kahin Ziyada To Kahin Kam Milenge,\n" +
                "Aitbaar Zara Soch Kar Karna,\n" +
                "Mumkin Nahi Har Jagah Tumhe Hum Milenge.";
        sur[87] = "Ek talwar ki keemat hoti hai uski dhaar se,\n" +
                "Insaan ki keemat hoti hai uske vyavhaar se.";
        sur[88] = "Zindagi ki uljhanon ne,\n" +
                "Hamaari sharaaratein kam kar di,\n" +
                "Aur log samajhne lage ki,\n" +
                "Hum samajhdaar ho gaye.";
        sur[89] = "Yeh Khusbhu,\n" +
                "Yeh Hawaa Apki Huyi,\n\n" +
                "Mausam Ki,,\n" +
                "Har Ek Ada Apki Huyi,\n\n" +
                "Dil Ne Chaha,\n" +
                "Kuch Khaas Tohfa Doo Aapko,\n\n" +
                "Chalo Aaj Se\n" +
                "Meri Har Dua Apki Huyi.";
        sur[90] = "Khuda ne nawaja hume zindagi dekar,\n" +
                "Aur hum shohrat maangte reh gaye,\n" +
                "Zindagi gujar di humne shohrat k piche,\n" +
                "Phir jeene ki mohlat maangte reh gaye.";
        sur[91] = "Mere Mata Pita Hi Sabkuchh Hain Mere Liye,\n" +
                "Inse Badhkar Na Koi Hai Mera Yahan,\n" +
                "Inki Khatir Hi Toh Zinda Hun Ghamon Mein Main,\n" +
                "Inke Liye Hi Toh Haajir Hai Mera Dil Meri Jaan.";
        sur[92] = "आँखों की गहराई को समझ नही सकते,\n" +
                "होंटो से कुछ कह नही सकते,\n" +
                "कैसे बया करे हम आपको यह दिल का हाल की,\n" +
                "तुम्ही हो जिसके बगैर हम रह नही सकते! 💘";
        sur[93] = "लोग प्यार दिल से नहीं चेहरे से करते है,\n" +
                "वो दिल पे नहीं सुंदरता पे मरते है,\n" +
                "हम सुन्दर नहीं पर दिल के साफ़ है,\n" +
                "इसीलिए बहुत काम लोग हमें पसंद करते है।";
        sur[94] = "हकीक़त कहो तो उनको ख्वाब लगता है\n" +
                "शिकायत करो तो उनको मजाक लगता है\n" +
                "कितने सिद्दत से उन्हें याद करते है हम\n" +
                "और एक वो है, जिन्हें ये सब इत्तेफाक लगता है. 🌹";
        sur[95] = "मौत के बाद याद आ रहा है कोई,\n" +
                "मिट्ठी मेरी कबर से उठा रहा है कोई,\n" +
                "या खुदा दो पल की मोहल्लत और दे दे,\n" +
                "उदास मेरी कबर से जा रहा है कोई. 💔";
        sur[96] = "खोया इतना कुछ कि फिर पाना न आया,\n" +
                "प्यार कर तो लिया पर जताना न आया,\n" +
                "आ गए तुम इस दिल में पहली ही नज़र में,\n" +
                "बस हमें आपके दिल में समाना ना आया। 💘";
        sur[97] = "जिस दिन सपनो में उनका दीदार हो जाता है,\n" +
                "उस रात सोना दुस्वार हो जाता है,\n" +
                "मरता हे कोई हम पर भी,\n" +
                "ये सोच कर अपने आप से प्यार हो जाता है 💖";
        sur[98] = "चुप ना होगी हवा भी, कुछ कहेगी घटा भी,\n" +
                "और मुमकिन है तेरा, जिक्र कर दे खुद़ा भी,\n" +
                "फिर तो पत्थर ही शायद ज़ब्त से काम लेंगे,\n" +
                "हुस्न की बात चली तो, सब तेरा नाम लेंगे। 💕";
        sur[99] = "प्यार के कच्चे धागे की इस डोर से,\n" +
                "इक दूजे को चल बाँध लें जोर से,\n" +
                "अपने अरमानों की आज बारात है,\n" +
                "खुबसूरत बड़ी ये मुलाकात है.";
        sur[100] = "आखिर क्यों मुझे तुम इतना दर्द देते हो,\n" +
                "जब भी मन में आये क्यों रुला देते हो,\n" +
                "निगाहें बेरुखी हैं और तीखे हैं लफ्ज़,\n" +
                "ये कैसी मोहब्बत हैं जो तुम मुझसे करते हो।";
        // The final slot is assigned too, so every index the loop reads holds a non-null String.
        sur[101] = "";
        // Replaces the list created above with a fresh one, so contactsList holds exactly what
        // this loop adds.
        contactsList=new ArrayList<>();
        // The bound 102 must match the array length; a larger bound would throw
        // ArrayIndexOutOfBoundsException, and a smaller one would silently leave the last entries
        // out of the list.
        for (int i = 0; i < 102; i++) {
            // A new Shayrigetter per slot, so each list element wraps exactly one string and list
            // index i holds sur[i].
            Shayrigetter contacts=new Shayrigetter();
            contacts.setMesage(sur[i]);
            contactsList.add(contacts);
        }
        // Built after the loop so it receives the list with all 102 entries; the pager shows
        // whatever page count this adapter reports.
        mMyFragmentPagerAdapter = new ShayriAdapter(getSupportFragmentManager(),contactsList);
        mViewPager.setAdapter(mMyFragmentPagerAdapter);
        // Logs the adapter's page count under the tag MY COUNT at error level; getAdapter returns
        // the adapter set on the line above, so it is non-null here.
        Log.e("MY COUNT", String.valueOf(mViewPager.getAdapter().getCount()));

        // Looked up only after setContentView; both register this activity as their listener, and
        // onClick distinguishes them by reference.
        next=findViewById(R.id.next);
        prev=findViewById(R.id.prev);
        prev.setOnClickListener(this);
        next.setOnClickListener(this);

        // This first ad object gets an ad unit id but no load request, so isLoaded stays false;
        // the first timer tick then finds it unloaded and takes the reload branch of
        // showInterstitiall.
        mInterstitialAd = new InterstitialAd(this);
        // The id set here applies only to this object; the delayed runnable below sets the same id
        // on its own new object.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The handler is bound to the main thread's looper. The runnable fires 45000 ms (45 s)
        // after onCreate, whether or not the timer has replaced the field by then, unless
        // onDestroy has removed it first.
        handler.postDelayed(new Runnable() {
            // Builds a fresh ad object rather than reusing the one in the field, requests a load
            // for it, and attaches a listener that shows it as soon as it reports loaded.
            @Override
            public void run()
            {
                mInterstitialAd = new InterstitialAd(Zindgee.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                // addTestDevice registers one device id to receive test ads; the request otherwise
                // uses the builder's defaults.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        // displayinterstitial reads mInterstitialAd at call time, so if the timer
                        // or another runnable has replaced the field since this load began, it
                        // checks that newer object instead of the one that just loaded.
                        displayinterstitial();
                    }
                });
            }
        },45000);

    }



    public void onBackPressed()
    {
        // The default back handling runs first; for an activity that is normally finishing it. The
        // ad request below is posted afterwards and runs 10 ms later on the main thread, unless
        // onDestroy has removed it first.
        super.onBackPressed();
        // This object is replaced when the runnable runs about 10 ms later and builds its own;
        // until then showInterstitiall or displayinterstitial would see this unloaded one.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // Same build, load and listen sequence as the runnable in onCreate, run after 10
                // ms instead of 45000 ms.
                mInterstitialAd = new InterstitialAd(Zindgee.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        displayinterstitial();
                    }
                });
            }
        },10);
    }

    /**
     * Shows the ad only when the current field reports loaded; an unloaded or still-loading ad is
     * skipped with no retry. There is no null check, so the field must already be assigned, which
     * onCreate does before either runnable is posted.
     */
    public void displayinterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }



    /**
     * Builds an ad whose unit id comes from the string resource interstitial_full_screen, stores
     * it in the field and also returns it. Its listener is what chains the cycle: closing this ad
     * calls goToNextLevel, which builds and loads the next one.
     */
    private InterstitialAd newInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // A failed load leaves this ad unloaded and starts nothing; the next timer tick then
            // finds isLoaded false and requests again through goToNextLevel.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            // After the user dismisses the ad, a replacement is built and loaded right away, so a
            // loaded ad can be waiting when the next tick comes.
            @Override
            public void onAdClosed() {
                goToNextLevel();
            }
        });
        // Returns the same object it just stored; goToNextLevel assigns it to the field again,
        // which leaves the field unchanged.
        return mInterstitialAd;
    }
    /**
     * Called on the main thread by each timer tick. Worked trace of the first tick: onStart
     * schedules with delay 0, so the field still holds the unloaded object from onCreate, isLoaded
     * is false, and the else branch builds and loads a resource-based ad; 450000 ms later, if that
     * load succeeded and nothing replaced the field, the if branch shows it.
     */
    private void showInterstitiall() {
        Log.e("showInterstitial","entered");

        // Both conditions must hold to show; an ad that is still loading counts as not loaded and
        // falls to the else branch, which replaces it with a new request.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            Log.e("showInterstitial","show called");

            mInterstitialAd.show();
        } else {
            Log.e("showInterstitial","no ad so initialization");

            goToNextLevel();
        }
    }


    /**
     * Order matters: the new ad must be in the field before loadInterstitial runs, because that
     * method loads whatever the field holds.
     */
    private void goToNextLevel() {
        mInterstitialAd = newInterstitialAd();

        loadInterstitial();
    }
    /**
     * Plain request with no test device, unlike the two runnables; it loads the field's current
     * object and shows nothing by itself, since the listener from newInterstitialAd has an empty
     * onAdLoaded.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Runs after onStop in the usual lifecycle, so the timer may already be cancelled; calling
     * Timer.cancel again has no further effect.
     */
    @Override
    protected void onDestroy() {
        if(hourlyTask != null) {
            timer.cancel();
            timer.purge();
        }
        // Passing null removes every pending post on this handler at once, whichever method queued
        // it.
        handler.removeCallbacksAndMessages(null);
        // The timer and the delayed ad requests are stopped before the superclass tears the
        // activity down, so no tick or ad request is queued for a destroyed activity from this
        // point on.
        super.onDestroy();
    }


    /**
     * Stops the ad timer whenever the activity leaves the screen, so ticks run only between
     * onStart and onStop; onStart builds a new timer when the activity returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // hourlyTask serves only as a null check here: once onStart has run it stays non-null, so
        // every onStop after the first start cancels the timer.
        if(hourlyTask != null) {
            timer.cancel();
            timer.purge(); // Removes all cancelled tasks from the timer task queue.
        }
    }

    /**
     * Starts the ad timer each time the activity becomes visible; paired with onStop, so each
     * start gets its own Timer and task.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // A new Timer starts its own background thread; the previous one, if any, was cancelled in
        // onStop.
        timer = new Timer();
        // The task holds this activity through Zindgee.this; cancelling the timer in onStop or
        // onDestroy stops further runs.
        hourlyTask = new TimerTask() {
            public void run() {
                // TimerTask.run executes on the timer's thread; runOnUiThread moves the ad check
                // to the main thread, where the handler runnables also use the field.
                Zindgee.this.runOnUiThread(new Runnable() {
                    public void run() {
                        showInterstitiall();
                    }
                });
            }
        };
        // Shows or reloads an interstitial right away and then every 7.5 minutes.
        timer.schedule( hourlyTask, 0l, 450000L );
    }



    private void prepareData() {
    }
    /**
     * Returns the current page plus an offset without bounds checks; on page 4, getItem(+1) is 5
     * and getItem(-1) is 3.
     */
    private int getItem(int i) {
        return mViewPager.getCurrentItem() + i;
    }
    @Override
    public void onClick(View v) {
        // Two separate ifs rather than else-if; one view cannot equal both fields, so at most one
        // branch runs per click.
        if (v == next) {
            // On the last page getItem(+1) is one past the end, and on page 0 getItem(-1) is -1;
            // ViewPager clamps such values into the adapter's range, so the page stays put.
            mViewPager.setCurrentItem(getItem(+1), true);
        }
        if (v == prev) {
            mViewPager.setCurrentItem(getItem(-1), true);
        }
    }
}

/*
 * Runs a four-card vocabulary screen where one shared index picks the same row from four parallel
 * text arrays and four parallel lists of raw audio resource ids, one array and list per word
 * class. onCreate inflates the layout, may show a first-launch privacy dialog, flips one randomly
 * chosen card to its back, wires clicks to listener objects that receive this activity, and fills
 * the sound lists. The show methods replace a container's content with that card's back fragment
 * and clear its front flag. restoreFrontCards later reads those flags to put front fragments back.
 * The sound handlers swap the single MediaPlayer for one bound to the clip at the current index.
 */
package com.evnetix.wordclasses;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Random;

import app.elvovio.AdjectiveBackFragment;
import app.elvovio.AdverbBackFragment;
import app.elvovio.BackPressedCallback;
import app.elvovio.ButtonClickListener;
import app.elvovio.MenuClickListener;
import app.elvovio.NumberPadClickListener;
import app.elvovio.NounBackFragment;
import app.elvovio.VerbBackFragment;
import app.elvovio.VerbFrontFragment;

/**
 * Every entry point reads currentIndex against all eight parallel collections. A row added,
 * removed or moved in one array or list must be matched at the same position in the other seven,
 * or the text and the audio on the cards will stop agreeing.
 */
public class MainActivity extends AppCompatActivity {

	/**
	 * Each entry is the full text of one card: a headword line, most starting with an asterisk and
	 * some with N/A when the word has no form in this class, followed by example lines joined with
	 * \n. The string is passed whole in the fragment arguments, so the \n breaks reach the back
	 * fragment as they are. Position i pairs with verbSoundIds position i.
	 */
	public final String[] verbTexts = new String[]{"*act \u505A\nHe's acting like a child","*add \u52A0,\u6DFB\u52A0\nadd fuel to the fire"
	,"*use \u4F7F\u7528\nuse a tool\n*used to \u8FC7\u53BB\u5E38\u505A...\nI used to live in Beijing.",
	"*bore \u4F7F\u538C\u70E6, \u4F7F\u2026\u89C9\u5F97\u65E0\u804A\nThe film bored me.",
	"*harm \u4F24\u5BB3\nFortunately, no one was harmed in the accident.",
	"*help \u5E2E\u52A9\nCould you help me lift this box?\nPlease,help yourself!",
	"*hope \u5E0C\u671B\nI hope to visit you soon.\nI hope it's a good news.","*mean \u610F\u5473\u7740\nWhat does this word mean?",
	"*rely \u4F9D\u9760\nrely on/upon sb/sth", "*anger \u4F7F\u751F\u6C14\nHis words clearly angered me.", "*annoy \u4F7F\u70E6\u607C",
	"N/A crime\u6CA1\u6709\u52A8\u8BCD\u5F62\u5F0F\n\u53EF\u4F7F\u7528\u8BCD\u7EC4\uFF1Acommit a crime", "*drink \u559D", "*enjoy \u559C\u7231\nenjoy sth",
	"*sleep \u7761\u89C9\nsleep like a log", "*think \u89C9\u5F97,\u601D\u8003", "*widen (\u4F7F)\u53D8\u5BBD\nHis eyes/smile widened.", "*worry \u62C5\u5FE7",
	"*accept \u63A5\u53D7", "*accuse \u6307\u8D23\nHe's been accused of murder.", "*advise \u529D\u544A", "*create \u521B\u9020", "*darken \u53D8\u6697\nThe sky has darkened.",
	"*decide \u51B3\u5B9A", "*deepen (\u4F7F)\u53D8\u6DF1\nThe economic crisis is deepening.",
	"*define \u4E0B\u5B9A\u4E49,\u89E3\u91CA\nHow do you define laziness?", "*direct \u6307\u6325\n/di'rekt/ /da\u026A'rekt/\nHe directs a large company.",
	"*enable \u4F7F\u80FD\u591F\nThis invention will enable us to cut the costs.",
	"*excite \u6FC0\u53D1,\u4F7F\u6FC0\u52A8\nexcite my interest", "*expend \u82B1\u8D39","*harden (\u4F7F)\u53D8\u786C\nharden your heart", "*infect \u611F\u67D3\nThe boy was infected with a virus.", "*insist \u575A\u6301",
	"*offend \u5192\u72AF,\u72AF\u7F6A\nI don't want to offend you by any means.", "*please \u8BF7",
	"*punish \u60E9\u7F5A", "*report \u62A5\u9053", "*single (\u68D2\u7403)\u51FB\u51FA\u4E00\u5792\u6253\nHe was singled out for criticism.\n\u4ED6\u88AB\u5355\u72EC\u6311\u51FA\u6765\u6279\u8BC4\u3002",
	"*achieve \u5B9E\u73B0\nHe'd finally achieved success.", "*attract \u5438\u5F15\nattracted a lot of attention", "*believe \u76F8\u4FE1",
	"*collect \u6536\u96C6","*compare \u6BD4\u8F83\ncompare to/with","*explode (\u4F7F)\u7206\u70B8\nA bomb exploded.",
	"*express \u8868\u8FBE\nWords can't express what I felt.", "*imagine \u60F3\u8C61", "*locate \u4F4D\u4E8E", "*predict \u9884\u8BA1", "*produce \u751F\u4EA7",
	"*reflect \u53CD\u5C04", "*sharpen \u4F7F\u5C16\u9510", "*silence \u4F7F\u5B89\u9759\nThe teacher silenced the class.", "*succeed \u6210\u529F\nOur plan succeeded.",
	"*beautify \u7F8E\u5316;\u4FEE\u9970\nA budget has been drawn up to beautify the city.",
	"*conclude \u7ED3\u675F,\u4F5C\u51FA(\u7ED3\u8BBA)\nNothing was concluded during the meeting.", "*consider \u8BA4\u4E3A",
	"*decorate \u88C5\u9970,\u88C5\u70B9\nShe decorated the room with flowers.",
	"*decrease (\u4F7F)\u51CF\u5C11,(\u4F7F)\u964D\u4F4E\n(\u6CE8\u610F\u91CD\u97F3)/d\u026A\u02C8kri:s/", "*describe \u63CF\u8FF0", "*endanger \u4F7F\u5371\u9669",
	"*finalize \u6700\u540E\u51B3\u5B9A\nWe'll finalize the plan later.",
	"*frequent \u5E38\u53BB\n(\u6CE8\u610F\u91CD\u97F3)/fri\u02C8kw\u0259nt/\nan area frequented by criminals",
	"*increase \u589E\u52A0\n(\u6CE8\u610F\u91CD\u97F3)/\u026An'kri:s/", "*interest \u4F7F\u2026\u611F\u5174\u8DA3\nPainting has never really interested me.", "*lengthen \u52A0\u957F",
	"*memorize \u8BB0\u4F4F", "*solidify /s\u0259'l\u026Ad\u026Afa\u026A/\n(\u4F7F)\u5DE9\u56FA,(\u4F7F)\u56FA\u5316\nThe public opinion began to solidify.",
	"*determine \u51B3\u5B9A", "*encourage \u6FC0\u52B1",
	"*politicize \u4F7F\u653F\u6CBB\u5316\nThey politicized every issue.",
	"*strengthen \u52A0\u5F3A\nThey strengthened their cooperation.", "*demonstrate \u663E\u793A,\u8868\u660E\nThe engineer demonstrated how to use the equipment.",
	"*part (\u4F7F)\u5206\u5F00\nWe parted at the school.", "*practise \u7EC3\u4E60\nShe practises the violin every day.",
	"affect \u5F71\u54CD\nGlobal warming will affect all of us.", "N/A necessary\n\u6CA1\u6709\u52A8\u8BCD\u5F62\u5F0F\uFF0C\u53EF\u4F7F\u7528:\nmake necessary",
	"*originate \u8D77\u6E90\nTea originates in China.", "*popularize \u4F7F\u666E\u53CA\nHe's popularizing winter sports for all ages.",
	"*specialize \u4E13\u95E8\u4ECE\u4E8B\nHe specialized in criminal law.", "*sympathize \u540C\u60C5,\u601C\u60AF\nI really sympathize with your sufferings."};

	/**
	 * Row i must describe the same word family as row i of verbTexts, because showNounCard reads
	 * it with the same currentIndex. For example, index 2 is the use row here, in verbTexts, in
	 * adjectiveTexts and in adverbTexts, and index 9 is the anger row in both this array and
	 * verbTexts.
	 */
	public final String[] nounTexts = new String[]{"*act \u884C\u4E3A a heroic act\n*actor \u6F14\u5458\n*action \u884C\u52A8 take action\n*activity \u6D3B\u52A8 social activity", "*addition \u589E\u52A0\nin addition",
	"*use \u7528\u9014\nmake use of sth.\n*usage \u7528\u6CD5\nin common usage.", "*boredom \u65E0\u804A\nrelieve the boredom ",
	"*harm \u635F\u5BB3\nThere's' no harm in (sb's) doing something\n*harmfulness \u5371\u5BB3\u6027", "*help \u5E2E\u5FD9\nDo you need any help with these packages?",
	"*hope \u5E0C\u671B\nHe never gave up hope.", "*meaning \u542B\u4E49\n What's the meaning of this word?", "*reliability \u53EF\u9760\u6027\na record of reliability",
	"*anger \u6124\u6012\nIt's hard to contain my anger.", "*annoyance \u70E6\u607C\nHis behaviour caused great annoyance to his neighbours.",
	"*crime \u72AF\u7F6A\ncrime prevention\n*criminal \u7F6A\u72AF\n/'kr\u026Am.\u026A.n\u0259l/", "*drink \u996E\u6599,\u9152\n*drunkenness \u9189\u9152\nthe growing problem of drunkenness",
	"*enjoyment \u6109\u5FEB,\u4E50\u8DA3\nHe spoiled my enjoyment of the movie.", "*sleep \u7761\u7720\nget some sleep\n*sleepiness \u56F0\u5026\nA wave of sleepiness came over me.",
	"*thought \u60F3\u6CD5\n*thoughtfulness \u6DF1\u601D\u719F\u8651,\u5173\u5FC3", "*width \u5BBD\u5EA6\nIt is three metres in width",
	"*worry \u62C5\u5FE7\nhealth worries\nNo worries.", "*acceptance \u63A5\u7EB3\nHe made a speech of acceptance.",
	"*accusation \u6307\u63A7\nNo one believed her accusations against him.", "*advice \u5FE0\u544A\nCan I give you a piece of advice?",
	"*creation \u521B\u9020\n*creativity \u521B\u9020\u6027\nThe winners have shown great creativity.", "*dark \u9ED1\u6697\nOwls can see in the dark\n*darkness \u9ED1\u6697\nHe was in darkness.",
	"*decision \u51B3\u5B9A\nreach/make a decision", "*the deep \u6D77\u6D0B,\u6DF1\u5904\nin the deep of night\n*depth \u6DF1\u5EA6",
	"*definition \u5B9A\u4E49", "*direction \u65B9\u5411\n/di'rek\u0283n/ /da\u026A'rek\u0283n/", "*ability \u80FD\u529B",
	"*excitement \u6FC0\u52A8\nThe good new generates great excitement.",
	"*expense \u82B1\u8D39\n*expenditure \u82B1\u8D39,\u5F00\u652F\ncut government expenditure", "*hardness \u786C\u5EA6,\u51B7\u9177\nanger at their hardness of heart\n*hardship \u8270\u82E6\nThey are living in hardship.",
	"*infection \u611F\u67D3\nrisk of infection", "*insistence \u575A\u6301\nAt his insistence, I let him give it a try.",
	"*offence \u7F6A\u884C,\u5192\u72AF\nI really didn't mean any offence.\n*offender \u72AF\u7F6A\u8005", "*pleasure \u6109\u5FEB\nMy pleasure.",
	"*punishment \u5904\u7F5A\nWhat is the punishment for cheating?", "*report \u62A5\u544A\na weather report",
	"*single \u5355\u8EAB\u8005,\u4E00\u5792\u6253\nI'm a single.", "*achievement \u6210\u5C31\nIt's an outstanding achievement.",
	"*attraction \u666F\u70B9\uFF0C\u559C\u7231\ntourist attraction", "*belief \u4FE1\u4EFB,\u4FE1\u4EF0\nbelief in sth/sb",
	"*collection \u6536\u96C6\u7269\nart collection", "*beyond compare\u65E0\u4E0E\u4F26\u6BD4\n*comparison \u5BF9\u6BD4\nby/in comparison with",
	"*explosion \u7206\u70B8\n*explosive \u7206\u70B8\u7269", "*expression \u8868\u9732\nthe expression of emotion\n*express \u5FEB\u8F66,\u5FEB\u9012\nSend this parcel by express.",
	"*imagination \u60F3\u8C61\u529B\na vivid imagination", "*location \u4F4D\u7F6E\n*local \u672C\u5730\u4EBA",
	"*prediction \u9884\u8BA1\nmake prediction about/on sth\n*predictor \u53EF\u9884\u8BA1\u7684\u4E8B\n*predictability \u53EF\u9884\u89C1\u6027",
	"*production \u751F\u4EA7\nfood production\n*product \u4EA7\u54C1", "*reflection \u53CD\u5C04,\u53CD\u6620\nreflection in the mirror\n*reflector \u53CD\u5149\u706F,\u53CD\u5149\u5668",
	"*sharpness \u9510\u5EA6,\u5C16\u523B,\u5BD2\u51B7\nthe sharpness of the blade", "*silence \u5B81\u9759\nbreak the silence of night",
	"*success \u6210\u529F,\u80DC\u5229\nConfidence is the key to success.", "*beauty \u7F8E\u4E3D\nnatural beauty",
	"*conclusion \u7ED3\u679C,\u7ED3\u8BBA\nThey arrived at different conclusions.", "*consideration \u8003\u8651\ncareful consideration",
	"*decoration \u88C5\u9970,\u88C5\u9970\u54C1\nparty decorations", "*decrease \u51CF\u5C11,\u4E0B\u964D\n(\u6CE8\u610F\u91CD\u97F3)/\u02C8di:.kri:s/\na decrease in the number",
	"*description \u63CF\u8FF0\ndetailed/full description of sth", "*danger \u5371\u9669", "*final \u51B3\u8D5B\n*finals \u6BD5\u4E1A\u8003\u8BD5\nI'm taking my finals this week.",
	"*frequency \u53D1\u751F\u9891\u5EA6,\u9891\u7387\nthe frequency of light", "*increase \u589E\u52A0\n(\u6CE8\u610F\u91CD\u97F3)/'\u026An.kri:s/\ncost increase",
	"*interest \u5174\u8DA3,\u5229\u76CA,\u5229\u606F\nThe issue attracted the interest of the public", "*length \u957F\u5EA6\nThe bridge is 400 metres in length","*memory \u8BB0\u5FC6\na good/bad memory",
	"*solid \u56FA\u4F53\u7269\u8D28\nThe baby is not yet on solids\n*solidity \u56FA\u6001", "*determination \u51B3\u5FC3,\u6BC5\u529B\nI admired him for his fierce determination.",
	"*courage \u52C7\u6C14\nHe showed great courage and determination.", "*politics /'p\u0252l.\u0259.t\u026Aks/\n\u653F\u6CBB,\u653F\u6CBB\u6D3B\u52A8\ndomestic politics",
	"*strength \u529B\u91CF\nUnion is strength.", "*demonstration \u793A\u8303\nThe professor gave a demonstration in class.",
	"*part \u90E8\u5206,\u96F6\u4EF6\nHe gave only part of the story.", "*practice \u5B9E\u8DF5\nKnowledge starts with practice.",
	"*effect \u6548\u679C\nThe snow had a predictable effect on traffic.\n*effectiveness \u6709\u6548\u6027",
	"*necessity /n\u0259'ses.\u0259.ti/\n\u5FC5\u9700,\u5FC5\u8981\u54C1\nShe saw books as a necessity.", "*origin \u8D77\u6E90\nthe origin of the universe. ",
	"*popularity \u6D41\u884C\nthe popularity of organic food\n*popularization \u63A8\u5E7F", "*specialty \u7279\u4EA7,\u4E13\u957F\nHis specialty is tax law.",
	"*sympathy \u540C\u60C5,\u7406\u89E3\nShe expressed her sympathy to the bereaved family."};

	/**
	 * Indexed in step with the other text arrays. For example, index 3 is the bored/boring row,
	 * and adjectiveSoundIds index 3 is the bored_boring clip, so a card and its sound stay matched
	 * only while both keep that position.
	 */
	public final String[] adjectiveTexts = new String[]{"*active \u6D3B\u8DC3\u7684\nan active volcano", "*additional \u9644\u52A0\u7684\nadditional information",
	"*used \u4E60\u60EF\u4E8E\nbe used to doing sth.\n*useful \u6709\u7528\u7684\n*useless \u65E0\u7528\u7684,\u65E0\u6548\u7684", "*bored \u611F\u5230\u65E0\u804A\u7684\nShe's bored of/with the film.\n*boring \u65E0\u804A\u7684\na boring lecture",
	"*harmful \u6709\u5BB3\u7684\nbe harmful to\n*harmless \u65E0\u5BB3\u7684\nThe bacteria is harmless to humans.", "*helpful \u6709\u7528\u7684\nhelpful suggestions\n*helpless \u65E0\u52A9\u7684\nI feel so helpless.",
	"*hopeful \u6709\u5E0C\u671B\u7684\nhopeful about/of sth.\n*hopeless \u6CA1\u6709\u5E0C\u671B\u7684", "*meaningful \u5BCC\u6709\u610F\u4E49\u7684\n a meaningful look\n*meaningless \u65E0\u610F\u4E49\u7684",
	"*reliable \u53EF\u9760\u7684\nreliable information", "*angry \u751F\u6C14\u7684\nbe angry at/with sb for sth",
	"*annoying \u8BA8\u538C\u7684\nannoying voice", "*criminal \u72AF\u7F6A\u7684\na criminal investigation",
	"*drunk \u9189\u9152\u7684\nHe got completely drunk.\n*drunken \u9157\u9152\u7684\na drunken driver", "*enjoyable \u4EE4\u4EBA\u6109\u5FEB\u7684\nan enjoyable game",
	"*sleepy \u778C\u7761\u7684\n*asleep \u7761\u7740\u7684\nfall asleep", "*thoughtful \u8003\u8651\u5468\u5230\u7684,\u5173\u5FC3\u7684\nHe's a thoughtful person\n*thoughtless \u6B20\u8003\u8651\u7684",
	"*wide \u5BBD\u7684\na wide river", "*worrying \u4EE4\u4EBA\u62C5\u5FE7\u7684\na worrying situation\n*worried \u62C5\u5FC3\u7684\nI'm worried about the situation.",
	"*acceptable \u53EF\u63A5\u53D7\u7684\nsocially acceptable behaviour", "*accusing \u6307\u63A7\u7684\nan accusing glance/tone",
	"*advisable \u660E\u667A\u7684,\u9002\u5F53\u7684\nIt is advisable to book early.", "*creative \u521B\u9020\u6027\u7684\ncreative abilities",
	"*dark\n*darkened \u4F7F\u53D8\u6697\u7684\ndarkened room\n*darkening", "*decided \u663E\u800C\u6613\u89C1\u7684\na decided advantage\n*decisive \u6709\u51B3\u65AD\u529B\u7684\na decisive reply",
	"*deep \u6DF1\u7684\n*deepening \u52A0\u6DF1\u7684\nHe felt a deepening sense of despair", "*definite \u660E\u786E\u7684\n a definite opinion",
	"*direct \u76F4\u8FBE\u7684\n/di'rekt/ /da\u026A'rekt/\na direct train", "*able \u80FD\u591F\nbe able to do sth",
	"*excited \u5174\u594B\u7684\n*exciting \u4EE4\u4EBA\u5174\u594B\u7684\nan exciting movie\n*excitable \u6613\u6FC0\u52A8\u7684", "*expensive \u6602\u8D35\u7684",
	"*hard \u575A\u56FA\u7684", "*infectious \u4F20\u67D3\u6027\u7684\nan infectious disease\n*infective \u4F20\u67D3\u7684",
	"*insistent \u575A\u6301\u7684\nHe was insistent that he believed her.", "*offensive \u5192\u72AF\u7684,\u8BA8\u538C\u7684",
	"*pleasant \u6109\u5FEB\u7684,\u5B9C\u4EBA\u7684\n*pleasurable \u6109\u5FEB\u7684,\u8212\u9002\u7684\na pleasurable meal", "*punishing \u7E41\u91CD\u7684\na punishing schedule\n*punishable \u5E94\u4F9D\u6CD5\u60E9\u5904\u7684\na punishable offence",
	"*reported \u636E\u4F20\u7684,\u58F0\u79F0\u7684\nIt is reported that he was murdered.", "*single \u5355\u4E00\u7684\na single man\n*singular \u5355\u6570,\u7279\u522B\u7684\nThe singular of men is man.",
	"*achievable \u53EF\u5B9E\u73B0\u7684\nachievable goals",
	"*attractive  \u6709\u5438\u5F15\u529B\u7684\nan attractive suggestion", "*believable \u53EF\u4FE1\u7684",
	"*collective \u5171\u540C\u7684\ncollective decision-making", "*comparable \u76F8\u5F53\u7684,\u53EF\u6BD4\u7684\nThe girls are of comparable ages.\u5973\u5B69\u4EEC\u7684\u5E74\u9F84\u76F8\u5F53\u3002\n*comparative \u6BD4\u8F83\u7EA7",
	"*explosive \u6613\u7206\u70B8\u7684,\u4F1A\u7206\u70B8\u7684", "*expressive \u6709\u8868\u73B0\u529B\u7684\nthe expressive power of the music\n*express \u5FEB\u901F\u7684,\u5FEB\u9012\u7684\nan express train",
	"*imaginable \u53EF\u4EE5\u60F3\u8C61\u7684\nan imaginable result\n*imaginative \u6709\u521B\u610F\u7684", "*local \u672C\u5730\u7684",
	"*predictable \u53EF\u9884\u6599\u7684\na predictable result", "*productive \u591A\u4EA7\u7684,\u6709\u6210\u6548\u7684\na productive author",
	"*reflective \u53CD\u5C04\u7684,\u6C89\u601D\u7684\nHe sat in a quiet, reflective silence.", "*sharp \u5C16\u9510\u7684",
	"*silent \u5B81\u9759\u7684\nThe audience fell silent.", "*successful \u6210\u529F\u7684\nsuccessful in/at sth",
	"*beautiful \u7F8E\u4E3D\u7684\uFF0C\u6F02\u4EAE\u7684\nbeautiful weather", "*inclusive \u7ED3\u8BBA\u6027\u7684\na conclusive decision",
	"*considerable \u76F8\u5F53\u5927\u7684\nconsiderable damage\n*considerate \u4F53\u8D34\u7684;\u5468\u5230\u7684\nIt's very considerate of you.",
	"*decorative \u88C5\u9970\u6027\u7684\nThese is purely decorative fireplace.", "*decreasing \u9012\u51CF\u7684\ndecreasing birth rate",
	"*describable \u53EF\u5F62\u5BB9\u7684\n*indescribable \u96BE\u4EE5\u5F62\u5BB9\u7684\n*descriptive \u63CF\u8FF0\u7684\ndescriptive label",
	"*dangerous \u5371\u9669\u7684\ndangerous chemicals", "*final \u6700\u7EC8\u7684\nThe judges' decision is final. ",
	"*frequent \u5E38\u89C1\u7684\n(\u6CE8\u610F\u91CD\u97F3)/'fri:.kw\u0259nt/", "*increasing \u4E0D\u65AD\u589E\u52A0\u7684\nincreasing spending on health.",
	"*interested \u611F\u5174\u8DA3\u7684\n I'm very interested in history.\n*interesting \u6709\u8DA3\u7684\nan interesting question",
	"*long \u957F\u7684,\u957F\u4E45\u7684\n*lengthy \u6F2B\u957F\u7684\n a lengthy explanation", "*memorable \u96BE\u5FD8\u7684\na memorable performance",
	"*solid \u575A\u56FA\u7684,\u5B9E\u5FC3\u7684,\u624E\u5B9E\u7684\na solid oak door\nsolid evidence\u786E\u51FF\u8BC1\u636E",
	"*determined \u575A\u51B3\u7684\nI'm determined to succeed.\nHe's a very determined person.",
	"*courageous /k\u0259're\u026A.d\u0292\u0259s/\n\u52C7\u6562\u7684,\u6709\u52C7\u6C14\u7684\na very courageous decision", "*political \u653F\u6CBB\u7684\npolitical leader",
	"*strong \u5F3A\u58EE\u7684,\u5F3A\u70C8\u7684\nHe's as strong as an ox.",
	"*demonstrative /d\u026A'm\u0252nstr\u0259t\u026Av/\n\u4EB2\u70ED\u7684,\u70ED\u60C5\u7684\na demonstrative greeting\n*demonstrable \u53EF\u8BC1\u660E\u7684", "*partial \u90E8\u5206\u7684\na partial eclipse of the sun",
	"*practical \u5B9E\u9645\u7684\nIn practical terms,it means spending more.\n*practising \u79EF\u6781\u7684,\u8654\u8BDA\u7684", "*effective \u6709\u6548\u7684\nThis drug is effective against cancer",
	"*necessary \u5FC5\u9700\u7684,\u5FC5\u8981\u7684\nFood is necessary for survival.", "*original \u8D77\u521D\u7684,\u539F\u4F5C\u7684\nIs this a duplicate or the original?",
	"*popular \u53D7\u5927\u4F17\u559C\u7231\u7684\nThe song was popular among/with teenagers.", "*special \u7279\u6B8A\u7684\nToday is very special for him.",
	"*sympathetic \u540C\u60C5\u7684,\u5F15\u8D77\u5171\u9E23\u7684\na sympathetic listener"};

	/**
	 * Indexed in step with the other three arrays and with adverbSoundIds. For example, index 3 is
	 * boringly here and in the sound list. Row 38 is an N/A entry, and it still occupies its slot
	 * so that later rows keep their positions.
	 */
	public final String[] adverbTexts = new String[]{"*actively \u79EF\u6781\u5730\nactively involved in sth.",
	"*additionally \u9644\u52A0\u5730\nAdditionally, there's a risk of fire.", "*usefully \u6709\u6548\u5730,\u6709\u76CA\u5730\nusefully spend your free time\n*uselessly \u65E0\u7528\u5730",
	"*boringly \u65E0\u804A\u5730\nThe life is boringly normal.", "*harmfully \u6709\u5BB3\u5730\nHer comment is harmfully misleading.\n*harmlessly \u65E0\u5BB3\u5730",
	"*helpfully \u6709\u5E2E\u52A9\u5730\nShe helpfully suggested a shop nearby.\n*helplessly \u65E0\u52A9\u5730", "*hopefully \u4F46\u613F\nHopefully it won't rain.\n*hopelessly \u6BEB\u65E0\u5E0C\u671B\u5730",
	"*meaningfully \u5BCC\u6709\u610F\u4E49\u7684\n*meaninglessly \u65E0\u610F\u4E49\u5730",
	"*reliably \u53EF\u9760\u5730\nI'm reliably informed that he's resigned as director.", "*angrily \u751F\u6C14\u5730",
	"annoyingly \u4EE4\u4EBA\u8BA8\u538C\u5730\nrepeat the knocking annoyingly", "*criminally \u5211\u6CD5\u4E0A,\u7CDF\u7CD5\u5730\nHis behaviour was criminally negligent",
	"*drunkenly \u9189\u91BA\u91BA\u5730", "*enjoyably \u4EE4\u4EBA\u6109\u5FEB\u5730\nThe plot of the film is enjoyably funny.",
	"*sleepily \u56F0\u5026\u5730\nHe yawned and rubbed his eyes sleepily.", "*thoughtfully \u610F\u5473\u6DF1\u957F\u5730\nHe gazed thoughtfully into the distance.",
	"*widely \u5E7F\u6CDB\u5730\nThe theory is widely accepted.", "*worryingly \u4EE4\u4EBA\u62C5\u5FC3\u5730\nWorryingly, he's lost.",
	"*acceptably \u53EF\u4EE5\u63A5\u53D7\nbehave acceptably", "*accusingly \u6307\u8D23\u5730",
	"*advisedly \u6DF1\u601D\u719F\u8651\u5730\nHe made the decision advisedly.", "*creatively \u521B\u9020\u6027\u5730",
	"*darkly \u6F06\u9ED1\u5730,\u4EE4\u4EBA\u6050\u60E7\u5730", "*decidedly \u786E\u5207\u5730,\u660E\u663E\u5730\n*decisively \u679C\u65AD\u5730,\u6709\u51B3\u65AD\u529B\u5730",
	"*deeply \u6DF1\u6DF1\u5730\nThey're still deeply in love.", "*definitely \u80AF\u5B9A\u5730\nNo, definitely not.",
	"*directly \u76F4\u63A5\u5730\n/di'rektli/ /da\u026A'rektli/", "*ably \u719F\u7EC3\u5730,\u6709\u6280\u5DE7\u5730\nShe finished her task ably.",
	"*excitedly \u5174\u594B\u5730\n*excitingly \u4EE4\u4EBA\u5174\u594B\u5730", "*expensively \u6602\u8D35\u5730",
	"*hard \u52AA\u529B\u5730,\u8270\u96BE\u5730\nwork hard\n*hardly \u51E0\u4E4E\u4E0D\nI could hardly hear you.", "*infectiously \u4F20\u67D3\u6027\u5730",
	"*insistently \u575A\u51B3\u5730", "*offensively \u5192\u72AF\u5730\nHis attitude was offensively patronizing.",
	"*pleasantly \u4EE4\u4EBA\u6109\u5FEB\u5730\n*pleasurably \u6109\u5FEB\u5730\nThe time passed pleasantly.", "*punishingly \u7E41\u91CD\u8D39\u529B\u5730\nThe cost was punishingly high",
	"*reportedly \u636E\u4F20\u95FB\nChengdu is reportedly a very exciting city to visit.", "*singly \u9010\u4E00\u5730\nGuests arrived singly.",
	"N/A achieve\u6CA1\u6709\u526F\u8BCD\u5F62\u5F0F\n\u53EF\u4F7F\u7528feasibly/viably",
	"*attractively \u6709\u5438\u5F15\u529B\u5730\nShe dressed attractively.", "*believably \u53EF\u4FE1\u5730",
	"*collectively \u5168\u4F53\u5730", "*comparatively \u76F8\u5BF9\u5730\nComparatively speaking, it's cheap.",
	"*explosively \u7206\u53D1\u5730\nThe cold made her cough explosively.", "*expressively \u5BCC\u4E8E\u8868\u60C5\u5730\n*express \u4EE5\u5FEB\u9012\u65B9\u5F0F\nSend this parcel express",
	"*imaginably \u53EF\u4EE5\u60F3\u8C61\u5730\n*imaginatively \u6709\u521B\u610F\u5730", "*locally \u5728\u5F53\u5730\nDo you live locally?",
	"*predictably \u9884\u6599\u4E2D\u5730\nPredictably, everyone was outraged by his comments.", "*productively \u9AD8\u6548\u5730\nspend your time productively",
	"*reflectively \u6C89\u601D\u5730\nHe sipped his wine reflectively.\u4ED6\u82E5\u6709\u6240\u601D\u5730\u5477\u4E86\u4E00\u53E3\u9152\u3002",
	"*sharply \u5FEB\u901F\u5730\nrise/fall sharply\n*sharpish \u8FC5\u901F\u5730", "*silently \u5B89\u9759\u5730", "*successfully \u6210\u529F\u5730",
	"*beautifully \u7F8E\u4E3D\u5730\uFF0C\u6F02\u4EAE\u5730\nShe dressed beautifully.", "*inclusively \u7ED3\u8BBA\u6027\u5730",
	"*considerably \u76F8\u5F53\u5927\u5730\nPollution levels have considerably increased.", "*decoratively \u88C5\u9970\u6027\u5730",
	"*decreasingly \u9012\u51CF\u5730", "*descriptively \u63CF\u8FF0\u5730\nHe descriptively analyzed the data.", "*dangerously \u5371\u9669\u5730\nHe drove dangerously.",
	"*finally \u6700\u7EC8\u5730", "*frequently \u9891\u7E41\u5730,\u7ECF\u5E38\u5730", "*increasingly \u4E0D\u65AD\u589E\u52A0\u5730",
	"*interestingly \u6709\u8DA3\u5730\nInterestingly, he never said he was wrong.",
	"*lengthily \u6F2B\u957F\u5730\uFF0C\u5197\u957F\u5730\nThe argument went on lengthily.", "*memorably \u503C\u5F97\u7EAA\u5FF5\u5730,\u96BE\u5FD8\u5730\nThat was memorably wet day.",
	"*solidly \u7A33\u5B9A\u5730,\u575A\u56FA\u5730\nThe economy is growing solidly.", "*determinedly \u575A\u5B9A\u5730",
	"*courageously \u52C7\u6562\u5730\nThe crew acted courageously in the accident.", "*politically \u653F\u6CBB\u4E0A\u7684\nHe keeps politically neutral.",
	"*strongly \u575A\u51B3\u5730\nHe was strongly opposed to the plan.",
	"*demonstratively\n/d\u026A\u02C8m\u0252n.str\u0259.t\u026Av.li/ \u70ED\u60C5\u5730\n*demonstrably \u53EF\u8BC1\u660E\u7684\nIt's demonstrably true!",
	"*partially \u4E0D\u5B8C\u5168\u5730\nIt\u2019s only partially true.", "*practically \u51E0\u4E4E\nIt cost us practically nothing.",
	"*effectively \u6709\u6548\u5730,\u5B9E\u9645\u4E0A\nThe product works very effectively.",
	"*necessarily \u5FC5\u7136\u5730\n (UK)/'nes.\u0259.ser.\u026Al.i/\nIt's not necessarily true.\n\u8FD9\u4E0D\u4E00\u5B9A\u662F\u4E8B\u5B9E\u3002",
	"*originally \u8D77\u521D\nThe family originally came from France.", "*popularly \u666E\u904D\u5730\nVitamin C is popularly believed to prevent colds.",
	"*specially \u7279\u522B\u5730\na specially designed suit", "*sympathetically \u540C\u60C5\u5730"};

	/**
	 * Used once per onCreate to choose which of the four cards starts on its back.
	 */
	public final Random random = new Random();
	/**
	 * Each flag is true while its container is meant to show the front side. The show methods set
	 * it to false after committing the back fragment. restoreFrontCards acts only on containers
	 * whose flag is false, and it sets the flag back to true. The flags record the last request,
	 * not what the fragment manager holds at that moment, because commit only schedules the work.
	 */
	public boolean verbFrontShown = true;
	public boolean nounFrontShown = true;
	public boolean adjectiveFrontShown = true;
	public boolean adverbFrontShown = true;
	/**
	 * Starts as an idle, never-prepared player, so the first sound tap has an object to check and
	 * release. Each tap then replaces it with the result of MediaPlayer.create.
	 */
	public MediaPlayer mediaPlayer = new MediaPlayer();
	/**
	 * The shared row index into all four text arrays and all four sound lists. The sound lists
	 * hold 80 entries, positions 0 to 79. This class never changes the index itself, but it is
	 * public, so objects given this activity, such as the number pad listeners, can change it.
	 */
	public int currentIndex = 0;
	public long lastClickTime = 0;

	/**
	 * One back fragment per container is created with the activity and reused for every flip. Each
	 * show call overwrites the arguments of that same instance, and restoreFrontCards removes it.
	 * A new front fragment is created on each restore instead.
	 */
	public final VerbBackFragment verbCardFragment = new VerbBackFragment();
	public final NounBackFragment nounCardFragment = new NounBackFragment();
	public final AdjectiveBackFragment adjectiveCardFragment = new AdjectiveBackFragment();
	public final AdverbBackFragment adverbCardFragment = new AdverbBackFragment();

	/**
	 * These fields are static, so all instances share the lists and the lists outlive any one
	 * activity. onCreate rebuilds all four each time it runs. Until the first onCreate fills them
	 * they are null, and a sound handler that reads one then throws into its catch block.
	 */
	public static ArrayList<Integer> verbSoundIds;
	public static ArrayList<Integer> nounSoundIds;
	public static ArrayList<Integer> adjectiveSoundIds;
	public static ArrayList<Integer> adverbSoundIds;


	/**
	 * Flips the verb card to its back. It stores the text at currentIndex in the shared fragment's
	 * arguments and replaces whatever occupies verb_container with that fragment under the flip
	 * animations. It also pushes the transaction on the back stack, so popping that entry reverses
	 * the replace with the left-flip animations and brings the previous fragment back.
	 */
	public final void showVerbCard(){
		Bundle verbBundle = new Bundle();
		// The array is read with no bounds check. A currentIndex at or beyond the array length
		// throws ArrayIndexOutOfBoundsException, and nothing in this method catches it. This
		// differs from the sound handlers, which catch their own failures.
		verbBundle.putString("verbText",verbTexts[currentIndex]);
		verbCardFragment.setArguments(verbBundle);

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// The four animators are enter, exit, popEnter and popExit, in that order. The right-flip
		// pair runs when the back appears; the left-flip pair runs when the back-stack entry is
		// popped. This call must come before replace, because custom animations apply only to
		// operations added after them in the transaction.
		fragmentTransaction.setCustomAnimations(R.animator.card_flip_right_enter, R.animator.card_flip_right_exit,
				R.animator.card_flip_left_enter, R.animator.card_flip_left_exit);
		// replace removes every fragment currently added to this container, whether front or back,
		// before adding this one. Afterwards the container holds one card face.
		fragmentTransaction.replace(R.id.verb_container, verbCardFragment);
		// A null name is enough here because entries are only popped in order, never looked up by
		// name.
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();

		// The flag is set right after commit, which only schedules the transaction, so it changes
		// before the back fragment is actually on screen.
		verbFrontShown = false;
	}


	/**
	 * Same steps as showVerbCard, but for noun_container, with the text stored under the nounText
	 * key. This card has its own fragment instance and flag, so flipping it leaves the other three
	 * cards untouched.
	 */
	public final void showNounCard(){
		Bundle nounBundle = new Bundle();
		nounBundle.putString("nounText",nounTexts[currentIndex]);
		nounCardFragment.setArguments(nounBundle);

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.animator.card_flip_right_enter, R.animator.card_flip_right_exit,
				R.animator.card_flip_left_enter, R.animator.card_flip_left_exit);
		fragmentTransaction.replace(R.id.noun_container, nounCardFragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();

		nounFrontShown = false;
	}


	/**
	 * Same flip sequence for the adjective card, reading adjectiveTexts at currentIndex under the
	 * adjectiveText key and clearing only adjectiveFrontShown.
	 */
	public final void showAdjectiveCard(){
		Bundle adjectiveBundle = new Bundle();
		adjectiveBundle.putString("adjectiveText",adjectiveTexts[currentIndex]);
		adjectiveCardFragment.setArguments(adjectiveBundle);

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.animator.card_flip_right_enter, R.animator.card_flip_right_exit,
				R.animator.card_flip_left_enter, R.animator.card_flip_left_exit);
		fragmentTransaction.replace(R.id.adjective_container, adjectiveCardFragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();

		adjectiveFrontShown = false;
	}


	/**
	 * Same flip sequence for the adverb card, reading adverbTexts at currentIndex under the
	 * adverbText key and clearing only adverbFrontShown.
	 */
	public final void showAdverbCard(){
		Bundle adverbBundle = new Bundle();
		adverbBundle.putString("adverbText",adverbTexts[currentIndex]);
		adverbCardFragment.setArguments(adverbBundle);

		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.animator.card_flip_right_enter, R.animator.card_flip_right_exit,
				R.animator.card_flip_left_enter, R.animator.card_flip_left_exit);
		fragmentTransaction.replace(R.id.adverb_container, adverbCardFragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();

		adverbFrontShown = false;
	}


	/**
	 * Turns every flipped card face up again, without animation. For each container whose flag is
	 * false, it removes that container's shared back fragment, adds a new front fragment and sets
	 * the flag. Each container gets its own transaction, and none of them is added to the back
	 * stack. Calling the method when all four flags are true does nothing.
	 */
	public final void restoreFrontCards(){

		if (!verbFrontShown){

			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.remove(verbCardFragment);
			// add is used rather than replace because the remove above takes out the back fragment
			// in the same transaction. The new front instance then goes into the emptied
			// container.
			fragmentTransaction.add(R.id.verb_container, new VerbFrontFragment());
			fragmentTransaction.commit();

			// Setting the flag here stops a second call from running the remove-and-add again,
			// which would place a second front fragment in the same container.
			verbFrontShown = true;
		}

		// Checked independently of the verb flag, so any mix of flipped cards is restored in one
		// call.
		if(!nounFrontShown){

			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.remove(nounCardFragment);
			fragmentTransaction.add(R.id.noun_container, new NounFrontFragment());
			fragmentTransaction.commit();

			nounFrontShown = true;
		}

		if(!adjectiveFrontShown){

			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.remove(adjectiveCardFragment);
			fragmentTransaction.add(R.id.adjective_container, new AdjectiveFrontFragment());
			fragmentTransaction.commit();

			adjectiveFrontShown = true;
		}

		if(!adverbFrontShown) {

			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.remove(adverbCardFragment);
			fragmentTransaction.add(R.id.adverb_container, new AdverbFrontFragment());
			fragmentTransaction.commit();

			adverbFrontShown = true;
		}
	}

	/**
	 * Plays the verb clip for currentIndex. It stops and releases the current player, then creates
	 * and starts a new one bound to verbSoundIds at currentIndex. Releasing first means at most
	 * one player holds native resources at a time. Any failure is printed and swallowed, so a bad
	 * tap leaves the app running but silent. The public void method taking one View is the
	 * signature that the android:onClick layout attribute requires.
	 */
	public void VerbSoundClicked(View view) {
		try{
			// The initial player is idle and never prepared, so this check keeps stop from being
			// called on it. release, by contrast, is valid in any player state.
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			// After release the old object cannot be used again, so the field must be reassigned
			// on the following line.
			mediaPlayer.release();
			// MediaPlayer.create returns null when the resource cannot be prepared, and start()
			// then throws. That failure, an out-of-range index and a null list all land in the
			// catch below.
			mediaPlayer = MediaPlayer.create(getApplicationContext(), verbSoundIds.get(currentIndex));
			mediaPlayer.start();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Same sequence as VerbSoundClicked, but reading nounSoundIds. All four handlers share the one
	 * mediaPlayer field, so tapping any card's sound cuts off whichever clip was playing.
	 */
	public void NounSoundClicked(View view) {
		try{
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(getApplicationContext(), nounSoundIds.get(currentIndex));
			mediaPlayer.start();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Same release-then-create sequence, using adjectiveSoundIds at currentIndex. Failures,
	 * including a null list before onCreate has run, are printed and ignored.
	 */
	public void AdjectiveSoundClicked(View view) {
		try{
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(getApplicationContext(), adjectiveSoundIds.get(currentIndex));
			mediaPlayer.start();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Same release-then-create sequence, using adverbSoundIds at currentIndex. It stops any clip
	 * another card's handler started, because they share one player.
	 */
	public void AdverbSoundClicked(View view) {
		try{
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(getApplicationContext(), adverbSoundIds.get(currentIndex));
			mediaPlayer.start();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Frees the player from the most recent tap when the activity is destroyed. Without this, its
	 * native resources would stay held after the activity is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// MediaPlayer.create may have left the field null.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

	/**
	 * Builds the screen in a fixed order: layout, first-launch check, view lookups, random
	 * starting flip, click wiring, the four sound lists, and finally the font-scale override.
	 * setContentView must run before findViewById and before any show method, because both need
	 * the containers in activity_main to exist.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The firstStart key defaults to true when missing, so a fresh install shows the privacy
		// dialog. showPrivacyDialog writes false as soon as the dialog is shown, so later launches
		// skip it whichever button was pressed.
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		if (prefs.getBoolean("firstStart", true)){
			showPrivacyDialog();
		}

		// findViewById returns null when an id is not in activity_main, and the setOnClickListener
		// calls below would then throw. Every id looked up here must stay in that layout.
		ImageView appInfo = findViewById(R.id.info);

		TextView numberText = findViewById(R.id.number);
		ImageView exitBtn = findViewById(R.id.exitBtn);

		FrameLayout verbContainer = findViewById(R.id.verb_container);
		FrameLayout nounContainer = findViewById(R.id.noun_container);
		FrameLayout adjectiveContainer = findViewById(R.id.adjective_container);
		FrameLayout adverbContainer = findViewById(R.id.adverb_container);

		ImageView prevBtn = findViewById(R.id.prevBtn);
		EditText numberBox = findViewById(R.id.number2);
		ImageView nextBtn = findViewById(R.id.nextBtn);

		// nextInt(4) returns 0 to 3, so count is 1 to 4 and one case always matches. For example,
		// nextInt returning 2 gives count 3, which flips the adjective card. Exactly one card
		// therefore starts on its back, showing row currentIndex, which is 0 at this point.
		int count = random.nextInt(4) + 1;

		switch (count) {
			case 1:
				showVerbCard();
				break;

			case 2:
				showNounCard();
				break;

			case 3:
				showAdjectiveCard();
				break;

			case 4:
				showAdverbCard();
				break;
		}

		// Registered with this activity as its lifecycle owner, so the dispatcher uses it only
		// while the activity is at least started and drops it on destroy. While it is enabled,
		// back presses go to it rather than to the default handling that would pop the show
		// methods' back-stack entries.
		getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, true, 1));

		// Each MenuClickListener receives this activity and an integer code. Codes 3 to 6 are used
		// here for the four containers, 7 and 8 for info and exit below, and 0 to 2 in the privacy
		// dialog. A new code should not reuse one of these.
		verbContainer.setOnClickListener(new MenuClickListener(this, 3));
		nounContainer.setOnClickListener(new MenuClickListener(this, 4));
		adjectiveContainer.setOnClickListener(new MenuClickListener(this, 5));
		adverbContainer.setOnClickListener(new MenuClickListener(this, 6));

		// Both arrow buttons use one listener class, told apart by the last argument: 0 for the
		// next button and 1 for the previous button. Each listener also receives the number box
		// and the number label views.
		nextBtn.setOnClickListener(new NumberPadClickListener(this, numberBox, numberText, 0));
		prevBtn.setOnClickListener(new NumberPadClickListener(this, numberBox, numberText, 1));

		// ArrayList.add with an index inserts at that position. Because the indices here run 0, 1,
		// 2 in order, each call appends. An index greater than the current size would throw
		// IndexOutOfBoundsException, and an insertion in the middle shifts every later clip. Such
		// a change needs a matching change in all four text arrays. Position i is the clip for
		// verbTexts row i; for example, index 11 holds commit_a_crime for the N/A crime row.
		verbSoundIds = new ArrayList<>();
		verbSoundIds.add(0, R.raw.act);
		verbSoundIds.add(1, R.raw.add);
		verbSoundIds.add(2, R.raw.use_used_to);
		verbSoundIds.add(3, R.raw.bore);
		verbSoundIds.add(4, R.raw.harm);
		verbSoundIds.add(5, R.raw.help);
		verbSoundIds.add(6, R.raw.hope);
		verbSoundIds.add(7, R.raw.mean);
		verbSoundIds.add(8, R.raw.rely);
		verbSoundIds.add(9, R.raw.anger);
		verbSoundIds.add(10, R.raw.annoy);
		verbSoundIds.add(11, R.raw.commit_a_crime);
		verbSoundIds.add(12, R.raw.drink);
		verbSoundIds.add(13, R.raw.enjoy);
		verbSoundIds.add(14, R.raw.sleep);
		verbSoundIds.add(15, R.raw.think);
		verbSoundIds.add(16, R.raw.widen);
		verbSoundIds.add(17, R.raw.worry);
		verbSoundIds.add(18, R.raw.accept);
		verbSoundIds.add(19, R.raw.accuse);
		verbSoundIds.add(20, R.raw.advise);
		verbSoundIds.add(21, R.raw.create);
		verbSoundIds.add(22, R.raw.darken);
		verbSoundIds.add(23, R.raw.decide);
		verbSoundIds.add(24, R.raw.deepen);
		verbSoundIds.add(25, R.raw.define);
		verbSoundIds.add(26, R.raw.direct);
		verbSoundIds.add(27, R.raw.enable);
		verbSoundIds.add(28, R.raw.excite);
		verbSoundIds.add(29, R.raw.expend);
		verbSoundIds.add(30, R.raw.harden);
		verbSoundIds.add(31, R.raw.infect);
		verbSoundIds.add(32, R.raw.insist);
		verbSoundIds.add(33, R.raw.offend);
		verbSoundIds.add(34, R.raw.please);
		verbSoundIds.add(35, R.raw.punish);
		verbSoundIds.add(36, R.raw.report);
		verbSoundIds.add(37, R.raw.single);
		verbSoundIds.add(38, R.raw.achieve);
		verbSoundIds.add(39, R.raw.attract);
		verbSoundIds.add(40, R.raw.believe);
		verbSoundIds.add(41, R.raw.collect);
		verbSoundIds.add(42, R.raw.compare);
		verbSoundIds.add(43, R.raw.explode);
		verbSoundIds.add(44, R.raw.express);
		verbSoundIds.add(45, R.raw.imagine);
		verbSoundIds.add(46, R.raw.locate);
		verbSoundIds.add(47, R.raw.predict);
		verbSoundIds.add(48, R.raw.produce);
		verbSoundIds.add(49, R.raw.reflect);
		verbSoundIds.add(50, R.raw.sharpen);
		verbSoundIds.add(51, R.raw.silence);
		verbSoundIds.add(52, R.raw.succeed);
		verbSoundIds.add(53, R.raw.beautify);
		verbSoundIds.add(54, R.raw.conclude);
		verbSoundIds.add(55, R.raw.consider);
		verbSoundIds.add(56, R.raw.decorate);
		verbSoundIds.add(57, R.raw.decrease_verb);
		verbSoundIds.add(58, R.raw.describe);
		verbSoundIds.add(59, R.raw.endanger);
		verbSoundIds.add(60, R.raw.finalize);
		verbSoundIds.add(61, R.raw.frequent_verb);
		verbSoundIds.add(62, R.raw.increase_verb);
		verbSoundIds.add(63, R.raw.interest);
		verbSoundIds.add(64, R.raw.lengthen);
		verbSoundIds.add(65, R.raw.memorize);
		verbSoundIds.add(66, R.raw.solidify);
		verbSoundIds.add(67, R.raw.determine);
		verbSoundIds.add(68, R.raw.encourage);
		verbSoundIds.add(69, R.raw.politicize);
		verbSoundIds.add(70, R.raw.strengthen);
		verbSoundIds.add(71, R.raw.demonstrate);
		verbSoundIds.add(72, R.raw.part);
		verbSoundIds.add(73, R.raw.practise);
		verbSoundIds.add(74, R.raw.affect);
		verbSoundIds.add(75, R.raw.make_necessary);
		verbSoundIds.add(76, R.raw.originate);
		verbSoundIds.add(77, R.raw.populairize);
		verbSoundIds.add(78, R.raw.specialize);
		verbSoundIds.add(79, R.raw.sympathize);

		// Noun clips, indexed like nounTexts. An id can appear in several lists: R.raw.help,
		// R.raw.report and R.raw.interest sit at the same positions here as in verbSoundIds (5, 36
		// and 63).
		nounSoundIds = new ArrayList<>();
		nounSoundIds.add(0, R.raw.act_actor_action_activity);
		nounSoundIds.add(1, R.raw.addition);
		nounSoundIds.add(2, R.raw.use_usage);
		nounSoundIds.add(3, R.raw.boredom);
		nounSoundIds.add(4, R.raw.harm_harmfulness);
		nounSoundIds.add(5, R.raw.help);
		nounSoundIds.add(6, R.raw.hope);
		nounSoundIds.add(7, R.raw.meaning);
		nounSoundIds.add(8, R.raw.reliability);
		nounSoundIds.add(9, R.raw.anger);
		nounSoundIds.add(10, R.raw.annoyance);
		nounSoundIds.add(11, R.raw.crime_criminal);
		nounSoundIds.add(12, R.raw.drink_drunkenness);
		nounSoundIds.add(13, R.raw.enjoyment);
		nounSoundIds.add(14, R.raw.sleep_sleepiness);
		nounSoundIds.add(15, R.raw.thought_thoughtfulness);
		nounSoundIds.add(16, R.raw.width);
		nounSoundIds.add(17, R.raw.worry);
		nounSoundIds.add(18, R.raw.acceptance);
		nounSoundIds.add(19, R.raw.accusation);
		nounSoundIds.add(20, R.raw.advice);
		nounSoundIds.add(21, R.raw.creation_creativity);
		nounSoundIds.add(22, R.raw.dark_darkness);
		nounSoundIds.add(23, R.raw.decision);
		nounSoundIds.add(24, R.raw.deep_depth);
		nounSoundIds.add(25, R.raw.definition);
		nounSoundIds.add(26, R.raw.direction);
		nounSoundIds.add(27, R.raw.ability);
		nounSoundIds.add(28, R.raw.excitement);
		nounSoundIds.add(29, R.raw.expense_expenditure);
		nounSoundIds.add(30, R.raw.hardness_hardship);
		nounSoundIds.add(31, R.raw.infection);
		nounSoundIds.add(32, R.raw.insistence);
		nounSoundIds.add(33, R.raw.offence_offender);
		nounSoundIds.add(34, R.raw.pleasure);
		nounSoundIds.add(35, R.raw.punishment);
		nounSoundIds.add(36, R.raw.report);
		nounSoundIds.add(37, R.raw.single);
		nounSoundIds.add(38, R.raw.achievement);
		nounSoundIds.add(39, R.raw.attraction);
		nounSoundIds.add(40, R.raw.belief);
		nounSoundIds.add(41, R.raw.collection);
		nounSoundIds.add(42, R.raw.beyond_compare_comparision);
		nounSoundIds.add(43, R.raw.explosion_explosive);
		nounSoundIds.add(44, R.raw.expression_express);
		nounSoundIds.add(45, R.raw.imagination);
		nounSoundIds.add(46, R.raw.location_local);
		nounSoundIds.add(47, R.raw.prediction_predictor_predictability);
		nounSoundIds.add(48, R.raw.production_product);
		nounSoundIds.add(49, R.raw.reflection_reflector);
		nounSoundIds.add(50, R.raw.sharpness);
		nounSoundIds.add(51, R.raw.silence);
		nounSoundIds.add(52, R.raw.success);
		nounSoundIds.add(53, R.raw.beauty);
		nounSoundIds.add(54, R.raw.conclusion);
		nounSoundIds.add(55, R.raw.consideration);
		nounSoundIds.add(56, R.raw.decoration);
		nounSoundIds.add(57, R.raw.decrease__noun);
		nounSoundIds.add(58, R.raw.description);
		nounSoundIds.add(59, R.raw.danger);
		nounSoundIds.add(60, R.raw.final1);
		nounSoundIds.add(61, R.raw.frequency);
		nounSoundIds.add(62, R.raw.increase_noun);
		nounSoundIds.add(63, R.raw.interest);
		nounSoundIds.add(64, R.raw.length);
		nounSoundIds.add(65, R.raw.memory);
		nounSoundIds.add(66, R.raw.solid_solidity);
		nounSoundIds.add(67, R.raw.determination);
		nounSoundIds.add(68, R.raw.courage);
		nounSoundIds.add(69, R.raw.politics);
		nounSoundIds.add(70, R.raw.strength);
		nounSoundIds.add(71, R.raw.demonstration);
		nounSoundIds.add(72, R.raw.part);
		nounSoundIds.add(73, R.raw.practice);
		nounSoundIds.add(74, R.raw.effect_effectiveness);
		nounSoundIds.add(75, R.raw.necessity);
		nounSoundIds.add(76, R.raw.origin);
		nounSoundIds.add(77, R.raw.popularity_popularization);
		nounSoundIds.add(78, R.raw.specialty);
		nounSoundIds.add(79, R.raw.sympathy);

		// Adjective clips, indexed like adjectiveTexts. Index 60 reuses R.raw.final1, the same id
		// as nounSoundIds index 60.
		adjectiveSoundIds = new ArrayList<>();
		adjectiveSoundIds.add(0, R.raw.active);
		adjectiveSoundIds.add(1, R.raw.additional);
		adjectiveSoundIds.add(2, R.raw.used_useful_useless);
		adjectiveSoundIds.add(3, R.raw.bored_boring);
		adjectiveSoundIds.add(4, R.raw.harmful_harmless);
		adjectiveSoundIds.add(5, R.raw.helpful_helpless);
		adjectiveSoundIds.add(6, R.raw.hopeful_hopeless);
		adjectiveSoundIds.add(7, R.raw.meaningful_meaningless);
		adjectiveSoundIds.add(8, R.raw.reliable);
		adjectiveSoundIds.add(9, R.raw.angry);
		adjectiveSoundIds.add(10, R.raw.annoying);
		adjectiveSoundIds.add(11, R.raw.criminal);
		adjectiveSoundIds.add(12, R.raw.drunk_drunken);
		adjectiveSoundIds.add(13, R.raw.enjoyable);
		adjectiveSoundIds.add(14, R.raw.sleepy_asleep);
		adjectiveSoundIds.add(15, R.raw.thoughtful_thoughtless);
		adjectiveSoundIds.add(16, R.raw.wide);
		adjectiveSoundIds.add(17, R.raw.worrying_worried);
		adjectiveSoundIds.add(18, R.raw.acceptable);
		adjectiveSoundIds.add(19, R.raw.accusing);
		adjectiveSoundIds.add(20, R.raw.advisable);
		adjectiveSoundIds.add(21, R.raw.creative);
		adjectiveSoundIds.add(22, R.raw.dark_darkened_darkening);
		adjectiveSoundIds.add(23, R.raw.decided__decisive);
		adjectiveSoundIds.add(24, R.raw.deep_deepening);
		adjectiveSoundIds.add(25, R.raw.definite);
		adjectiveSoundIds.add(26, R.raw.direct);
		adjectiveSoundIds.add(27, R.raw.able);
		adjectiveSoundIds.add(28, R.raw.excited_exciting_excitable);
		adjectiveSoundIds.add(29, R.raw.expensive);
		adjectiveSoundIds.add(30, R.raw.hard);
		adjectiveSoundIds.add(31, R.raw.infectious_infective);
		adjectiveSoundIds.add(32, R.raw.insistent);
		adjectiveSoundIds.add(33, R.raw.offensive);
		adjectiveSoundIds.add(34, R.raw.pleasant_pleasurable);
		adjectiveSoundIds.add(35, R.raw.punishing_punishable);
		adjectiveSoundIds.add(36, R.raw.reported);
		adjectiveSoundIds.add(37, R.raw.single_singular);
		adjectiveSoundIds.add(38, R.raw.achievable);
		adjectiveSoundIds.add(39, R.raw.attractive);
		adjectiveSoundIds.add(40, R.raw.believable);
		adjectiveSoundIds.add(41, R.raw.collective);
		adjectiveSoundIds.add(42, R.raw.comparable_comparative);
		adjectiveSoundIds.add(43, R.raw.explosive);
		adjectiveSoundIds.add(44, R.raw.expressive_express);
		adjectiveSoundIds.add(45, R.raw.imaginable_imaginative);
		adjectiveSoundIds.add(46, R.raw.local);
		adjectiveSoundIds.add(47, R.raw.predictable);
		adjectiveSoundIds.add(48, R.raw.productive);
		adjectiveSoundIds.add(49, R.raw.reflective);
		adjectiveSoundIds.add(50, R.raw.sharp);
		adjectiveSoundIds.add(51, R.raw.silent);
		adjectiveSoundIds.add(52, R.raw.successful);
		adjectiveSoundIds.add(53, R.raw.beautiful);
		adjectiveSoundIds.add(54, R.raw.conclusive);
		adjectiveSoundIds.add(55, R.raw.considerable_considerate);
		adjectiveSoundIds.add(56, R.raw.decorative);
		adjectiveSoundIds.add(57, R.raw.decreasing);
		adjectiveSoundIds.add(58, R.raw.describable_indescribable_descriptive);
		adjectiveSoundIds.add(59, R.raw.dangerous);
		adjectiveSoundIds.add(60, R.raw.final1);
		adjectiveSoundIds.add(61, R.raw.frequent_adj);
		adjectiveSoundIds.add(62, R.raw.increasing);
		adjectiveSoundIds.add(63, R.raw.interested_interesting);
		adjectiveSoundIds.add(64, R.raw.long_lengthy);
		adjectiveSoundIds.add(65, R.raw.memorable);
		adjectiveSoundIds.add(66, R.raw.solid);
		adjectiveSoundIds.add(67, R.raw.determined);
		adjectiveSoundIds.add(68, R.raw.courageous);
		adjectiveSoundIds.add(69, R.raw.political);
		adjectiveSoundIds.add(70, R.raw.strong);
		adjectiveSoundIds.add(71, R.raw.demonstrative_demonstrable);
		adjectiveSoundIds.add(72, R.raw.partial);
		adjectiveSoundIds.add(73, R.raw.practical_practising);
		adjectiveSoundIds.add(74, R.raw.effective);
		adjectiveSoundIds.add(75, R.raw.necessary);
		adjectiveSoundIds.add(76, R.raw.original);
		adjectiveSoundIds.add(77, R.raw.popular);
		adjectiveSoundIds.add(78, R.raw.special);
		adjectiveSoundIds.add(79, R.raw.sympathetic);

		// Adverb clips, indexed like adverbTexts. Index 38 holds the clip for the alternatives
		// named in the N/A row at the same position, so that row is not left silent.
		adverbSoundIds = new ArrayList<>();
		adverbSoundIds.add(0, R.raw.actively);
		adverbSoundIds.add(1, R.raw.additionally);
		adverbSoundIds.add(2, R.raw.usefully_uselessly);
		adverbSoundIds.add(3, R.raw.boringly);
		adverbSoundIds.add(4, R.raw.harmfully_harmlessly);
		adverbSoundIds.add(5, R.raw.helpfully_helplessly);
		adverbSoundIds.add(6, R.raw.hopefully_hopelessly);
		adverbSoundIds.add(7, R.raw.meaningfully_meaninglessly);
		adverbSoundIds.add(8, R.raw.reliably);
		adverbSoundIds.add(9, R.raw.angrily);
		adverbSoundIds.add(10, R.raw.annoyingly);
		adverbSoundIds.add(11, R.raw.criminally);
		adverbSoundIds.add(12, R.raw.drunkenly);
		adverbSoundIds.add(13, R.raw.enjoyably);
		adverbSoundIds.add(14, R.raw.sleepily);
		adverbSoundIds.add(15, R.raw.thoughtfully);
		adverbSoundIds.add(16, R.raw.widely);
		adverbSoundIds.add(17, R.raw.worryingly);
		adverbSoundIds.add(18, R.raw.acceptably);
		adverbSoundIds.add(19, R.raw.accusingly);
		adverbSoundIds.add(20, R.raw.advisedly);
		adverbSoundIds.add(21, R.raw.creatively);
		adverbSoundIds.add(22, R.raw.darkly);
		adverbSoundIds.add(23, R.raw.decidedly_decisively);
		adverbSoundIds.add(24, R.raw.deeply);
		adverbSoundIds.add(25, R.raw.definitely);
		adverbSoundIds.add(26, R.raw.directly);
		adverbSoundIds.add(27, R.raw.ably);
		adverbSoundIds.add(28, R.raw.excitedly_excitingly);
		adverbSoundIds.add(29, R.raw.expensively);
		adverbSoundIds.add(30, R.raw.hard_hardly);
		adverbSoundIds.add(31, R.raw.infectiously);
		adverbSoundIds.add(32, R.raw.insistently);
		adverbSoundIds.add(33, R.raw.offensively);
		adverbSoundIds.add(34, R.raw.pleasantly_plearuably);
		adverbSoundIds.add(35, R.raw.punishingly);
		adverbSoundIds.add(36, R.raw.reportedly);
		adverbSoundIds.add(37, R.raw.singly);
		adverbSoundIds.add(38, R.raw.feasibly_viably);
		adverbSoundIds.add(39, R.raw.attractively);
		adverbSoundIds.add(40, R.raw.believably);
		adverbSoundIds.add(41, R.raw.collectively);
		adverbSoundIds.add(42, R.raw.comparatively);
		adverbSoundIds.add(43, R.raw.explosively);
		adverbSoundIds.add(44, R.raw.expressively_express);
		adverbSoundIds.add(45, R.raw.simaginably_imaginatively);
		adverbSoundIds.add(46, R.raw.locally);
		adverbSoundIds.add(47, R.raw.predictably);
		adverbSoundIds.add(48, R.raw.productively);
		adverbSoundIds.add(49, R.raw.reflectively);
		adverbSoundIds.add(50, R.raw.sharply_sharpish);
		adverbSoundIds.add(51, R.raw.silently);
		adverbSoundIds.add(52, R.raw.successfully);
		adverbSoundIds.add(53, R.raw.beautifully);
		adverbSoundIds.add(54, R.raw.conclusively);
		adverbSoundIds.add(55, R.raw.considerably);
		adverbSoundIds.add(56, R.raw.decoratively);
		adverbSoundIds.add(57, R.raw.decreasingly);
		adverbSoundIds.add(58, R.raw.descriptively);
		adverbSoundIds.add(59, R.raw.dangerously);
		adverbSoundIds.add(60, R.raw.finally1);
		adverbSoundIds.add(61, R.raw.frequently);
		adverbSoundIds.add(62, R.raw.increasingly);
		adverbSoundIds.add(63, R.raw.interestingly);
		adverbSoundIds.add(64, R.raw.lengthily);
		adverbSoundIds.add(65, R.raw.memorably);
		adverbSoundIds.add(66, R.raw.solidly);
		adverbSoundIds.add(67, R.raw.determinedly);
		adverbSoundIds.add(68, R.raw.courageously);
		adverbSoundIds.add(69, R.raw.politically);
		adverbSoundIds.add(70, R.raw.strongly);
		adverbSoundIds.add(71, R.raw.demonstratively_demonstrably);
		adverbSoundIds.add(72, R.raw.partially);
		adverbSoundIds.add(73, R.raw.practically);
		adverbSoundIds.add(74, R.raw.effectively);
		adverbSoundIds.add(75, R.raw.necessarily);
		adverbSoundIds.add(76, R.raw.originally);
		adverbSoundIds.add(77, R.raw.popularly);
		adverbSoundIds.add(78, R.raw.specially);
		adverbSoundIds.add(79, R.raw.sympathetically);

		// These two listeners use the remaining MenuClickListener codes, 7 and 8. With them, every
		// view looked up in this method has a listener before onCreate returns.
		appInfo.setOnClickListener(new MenuClickListener(this, 7));
		exitBtn.setOnClickListener(new MenuClickListener(this, 8));

		// Makes text ignore the system font-size setting. Setting fontScale to 1.0 and
		// scaledDensity equal to density makes one sp the same size as one dp. The Configuration
		// returned by getResources is modified directly and then pushed back with
		// updateConfiguration. This runs after setContentView, so it applies to resources resolved
		// from here on, such as layouts inflated later, not to views already inflated above.
		Configuration configuration = getResources().getConfiguration();
		configuration.fontScale = 1.0f;

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// getMetrics overwrites the resources' metrics object with the default display's values.
		// That is why scaledDensity is set only after this line.
		wm.getDefaultDisplay().getMetrics(metrics);
		// For example, with density 2.75 the result is 1.0 × 2.75 = 2.75. A 16sp text then renders
		// at 16 × 2.75 = 44 pixels, whatever font scale the user had chosen.
		metrics.scaledDensity = configuration.fontScale * metrics.density;
		getResources().updateConfiguration(configuration, metrics);

	}


	/**
	 * Shows the privacy dialog built from the alert_dialog layout and records that it has been
	 * shown. The same font override as in onCreate runs first, so the dialog layout is inflated at
	 * the fixed scale. onCreate calls this before its own override at the end of that method.
	 */
	public final void showPrivacyDialog(){

		Configuration configuration = getResources().getConfiguration();
		configuration.fontScale = 1.0f;

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		metrics.scaledDensity = configuration.fontScale * metrics.density;
		getResources().updateConfiguration(configuration, metrics);

		// Inflated with a null parent because the AlertDialog supplies its own container through
		// setView. The four views below are then looked up on this inflated tree, not on the
		// activity.
		View privacyDialogView = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);

		AlertDialog.Builder privacyDialog = new AlertDialog.Builder(this);
		privacyDialog.setView(privacyDialogView);

		TextView privacyTitle = privacyDialogView.findViewById(R.id.privacyTitle);
		TextView agreementTitle = privacyDialogView.findViewById(R.id.agreementTitle);
		Button cancelTheDialog = privacyDialogView.findViewById(R.id.cancel_button);
		Button agree = privacyDialogView.findViewById(R.id.agree_button);

		// create builds the dialog and show puts it on screen. Attaching the listeners afterwards
		// still works, because they go on views from the same inflated tree that the dialog
		// displays.
		AlertDialog newAlert = privacyDialog.create();

		newAlert.show();

		privacyTitle.setOnClickListener(new MenuClickListener(this, 0));
		agreementTitle.setOnClickListener(new MenuClickListener(this, 1));
		// Only the agree button gets a ButtonClickListener, and it receives the dialog instance
		// itself. The title links and the cancel button use MenuClickListener with codes 0, 1 and
		// 2.
		agree.setOnClickListener(new ButtonClickListener(this, 4, newAlert));
		cancelTheDialog.setOnClickListener(new MenuClickListener(this, 2));

		// Written as soon as the dialog appears, not inside any button listener, so the dialog is
		// shown only once even if the user leaves without answering. apply writes to disk in the
		// background instead of blocking, unlike commit.
		SharedPreferences.Editor editor = getSharedPreferences("prefs", MODE_PRIVATE).edit();
		editor.putBoolean("firstStart", false);
		editor.apply();

	}

}

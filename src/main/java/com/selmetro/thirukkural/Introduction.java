/*
 * Shows one of two read-only text screens, chosen by an integer "flag" extra in the launching
 * intent: the value 1 gives a long introduction on English translations of the Kural, and any
 * other value gives the preface. onCreate does all the work in one pass. It inflates the preface
 * layout and styles the title from the shared font settings in MiddlewareInterface. It then fills
 * either only the WebView (introduction) or both the body TextView and the WebView (preface). Both
 * paths wrap an HTML body in the same head, which declares a bundled font and justified text, and
 * load it with loadDataWithBaseURL, so every text size here derives from
 * MiddlewareInterface.lIntFontSize.
 */
package com.selmetro.thirukkural;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

/**
 * The screen holds no state of its own across recreation. Every onCreate, including the one after
 * a rotation, re-reads the flag from the same intent and rebuilds all text from scratch, so
 * nothing needs saving in onSaveInstanceState.
 */
public class Introduction extends Activity {
	/**
	 * Copied once from the intent extras in onCreate and read only there to choose the branch. The
	 * value 1 selects the introduction, and anything else selects the preface.
	 */
	int flag;
	String[] kuraladhikaram;
	/**
	 * The WebView that renders the HTML part of the page in both branches: the whole introduction,
	 * or only the closing sign-off lines of the preface.
	 */
	WebView mTextDetail;
	private MyArrayAdapter m_adapter;
	TextView textweb;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first so the Activity is properly initialised before the
		// content view is set and views are looked up.
		super.onCreate(savedInstanceState);
		// The preface layout supplies the three views used below (title, webviews, txtweb).
		// findViewById returns them only after this call has inflated the layout, so it must stay
		// ahead of the lookups.
		setContentView(R.layout.preface);
		// Declared outside the branches but assigned only in the preface branch; the introduction
		// path never touches it.
		String[] preface;
		// The launching intent must carry an extras bundle, because getExtras() is dereferenced
		// directly. If the bundle exists but has no "flag" key, getInt returns 0, which falls
		// through to the preface branch below.
		flag = getIntent().getExtras().getInt("flag");
		// Kept in the field because both branches configure and load this same WebView.
		mTextDetail = (WebView) findViewById(R.id.webviews);
		// The title view is shared by both branches, so its font and size are set once before the
		// branch and only its text differs.
		TextView txt_title = (TextView) findViewById(R.id.title);
		// The TextView for the preface body text. It is looked up in both cases so the
		// introduction branch can hide it and the preface branch can show and fill it.
		TextView textweb = (TextView) findViewById(R.id.txtweb);
		// Typeface and size come from static values in MiddlewareInterface, so this title follows
		// whatever global font settings are held there at the moment the screen is created.
		txt_title.setTypeface(MiddlewareInterface.tf_times);
		// The single-argument setTextSize interprets its value in scaled pixels. The title is
		// therefore two sp larger than the body font: for example, a lIntFontSize of 16 gives an
		// 18 sp title.
		txt_title.setTextSize(MiddlewareInterface.lIntFontSize+2);
		 // Only the exact value 1 shows the introduction. Every other value, including the default
		 // 0 from a missing key, takes the preface path.
		 if (flag==1) {
			 // In the introduction all content lives in the WebView, so the body TextView is
			 // removed with GONE rather than INVISIBLE. That way it takes no space in the layout.
			 textweb.setVisibility(View.GONE);
			 // The title string resource is passed through Html.fromHtml, so it may carry simple
			 // markup such as bold tags and entities, which become text spans in the TextView.
			 txt_title.setText(Html.fromHtml(getResources().getString(R.string.TIntroduction)));
			 // A transparent background lets the layout's own background show behind the page
			 // instead of the WebView's default white.
			 mTextDetail.setBackgroundColor(Color.TRANSPARENT);
				// The settings object is live. Changes made to it here take effect for the content
				// loaded into this WebView afterwards, so it is adjusted before
				// loadDataWithBaseURL is called.
				WebSettings webSettings = mTextDetail.getSettings();
				// The default font size is in CSS pixels, and the page's body style asks for
				// font-size: medium, which resolves to this default. So lIntFontSize sets the size
				// of ordinary page text: with 16, body text renders at 16 px, matching the other
				// text views in size.
				webSettings.setDefaultFontSize(MiddlewareInterface.lIntFontSize);
				String bodyContent="<body text=\"#6d0c0c\">" +
			 		"<b><font size='%d'><div align='center'> Objective of the Project</div></b><br/>" +
			 		"&nbsp;&nbsp;&nbsp;&nbsp; The Kural is believed to be the most translated of all literary works in the world, barring religious works like the Bible and the Koran (Diaz 41). There are about 130 translations of the Kural in the languages of the world and in English alone (until March 2006) about 50 translations have appeared. The translation service to the Kural in English was started in AD 1794 by N.H. Kindersley and now the history is more than 200 years old. Considering the significant service rendered by the translators, the potential ambassadors of any culture, and considering the need to preserve their translations in handy volumes for the benefit of both the Source Language (SL) and Target Language (TL) readers all over the world, the Project Committee for Translation of Classical Tamil works decided in April 2006 to collect and preserve significant renderings attempted in English through a project, “A Compendium of TirukKural translations in English”.<br/>" +
			 		" <b><br>Collection and selection of basic data<br/></b><br/>" +
			 		" &nbsp;&nbsp;&nbsp;&nbsp; Of the 48 English translations of the Kural collected from several sources and referred to, I have selected 18 translations for the project, after going through them with sample entries. The following criteria were applied for selection:<br/>" +
			 		" (a) whether a translation appeared between AD 1794 and AD 2000<br/>" +
			 		" (b) whether a translation is complete or partial or selective<br/>" +
			 		" (c) if a partial translation merits to be included, what is the degree of its significance in the history of Kural translation<br/>" +
			 		" (d) whether a translation, complete, partial or selective, is faithful to the original, as far as the literary, cultural and linguistic idioms of the two languages permit<br/>" +
			 		" (e) whether a translation reflects the literary and cultural aspects of the Tamils as embedded in the Kural, without any prejudice or bigotry<br/><br>" +
			 		"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Out of them, the following 18 translations have been selected for inclusion in the Compendium:<br/><br>" +
			 		" 1. 1812 F.W. Ellis verse selections<br/>" +
			 		" 2 1840-1885 W.H. Drew & J. Lazarus prose complete<br/>" +
			 		" 3. 1873-1885 Edward Jewitt Robinson verse partial<br/>" +
			 		" 4. 1886 G.U. Pope verse complete<br/>" +
			 		" 5. 1916 V.V.S. Aiyar prose complete<br/>" +
			 		" 6. 1931 H.A. Popley verse selections<br/>" +
			 		" 7. 1942 M.S. Purnalingam Pillai prose complete<br/>" +
			 		" 8.  1946 S.M. Michael verse complete<br/>" +
			 		" 9.  1949 V.R.Ramachandra Dikshitar prose complete<br/>" +
			 		" 10. 1953 A. Chakravarti prose complete<br/>" +
			 		" 11. 1962 K.M. Balasubramaniam verse complete<br/>" +
			 		" 12. 1968 Shuddanatha Bharati verse complete<br/>" +
			 		" 13. 1969 G. Vanmikanathan prose complete<br/>" +
			 		" 14. 1969 Kasthuri Sreenivasan verse complete<br/>" +
			 		" 15. 1988 K.R. Srinivasa Iyengar verse complete<br/>" +
			 		" 16. 1989 P.S. Sundaram verse complete<br/>" +
			 		" 17. 1991 S.N. Srirama Desikan prose complete<br/>" +
			 		" 18. 2000 S.M. Diaz verse complete<br/>" +
			 		" <br>" +
			 		"  <b><div align='center'>ABOUT THE TRANSLATORS" +
			 		"</div></b><br/>" +
			 		" &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; " +
			 		" For the benefit of readers and scholars, short notes on the translators selected for this Compendium are provided below with necessary details as far as they are available:<br><br><br/>" +
			 		
			 		" <b><div align='center'>1</div></b> 1812, (1819) Ellis, Francis Whyte.<br/>" +
			 		" 1812, (1819) TirukKural on Virtue<br/>" +
			 		" 1955 Second edition, University of Madras, (verse – selections).<br/><br>" +
			 		"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Francis Whyte Ellis (1777-1819) came to Madras in 1796 as Secretary to the Board of Revenue and was the Collector of Madras from 1810 to 1819. It is said that food poisoning during his visit to Ramanad District in 1819 led to his untimely death.<br>" +
			 		"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; The earliest available English translation of TirukKural was done by Ellis during his stay in Tamil Nadu as a young Civil servant from 1796 to 1819. In spite of his busy schedule as an able administrator in the Madras Province, Ellis found time to master the major Dravidian languages Tamil, Telugu and Malayalam, besides Sanskrit language and literature.<br/>" +
			 		"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Ellis’ translation of TirukKural in English is selective and fragmentary. His renderings of the Kural are not always faithful to the original. In the opinion of Charles E. Gower,<br><br>" +
			 		
			 		"<div align='center'> Translation was not Ellis’ object so much as grammatical analysis and the illustration of Tiruvalluvar’s ideas by parallel passages from other eminent Tamil poets.</div><br>" +
			 	     " (as quoted in K.Meenakshisundaram, The Contribution of European  Scholars to Tamil). <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Ellis’ translation, rather his exhaustive commentary, as the title of his work goes, abounds in quotations from Telugu and Sanskrit works apart from Tamil Sangam classics, Tamil epics and other forms of Tamil literature that flourished up to the 18th century. Even western authors like Cicero, Aristotle and Shakespeare were not spared. Thus F.W. Ellis has done salutary service by introducing foreign scholars indirectly to the Indian literary heritage, especially of the Tamils. The second edition of Ellis’ work published by the University of Madras in 1955 under the title TirukKural Ellis commentary contains translations of only 69 Kural poems as detailed below:<br/>" +
			 	     "<table style='width:520'><tr><th>Chapter</th><td>1</td><td>2</td><td>  3</td><td> 4</td> <td> 5</td> <td> 6</td><td> 7</td> <td> 8</td> <td> 9</td><td> 10</td><td>11<td>12 </td><td>13</td></tr><br/>" +
			 	     "<tr><th> No. of poems translated</th> <td>10</td> <td> 4</td> <td> 5</td> <td> 6</td> <td> 6</td> <td> 6</td> <td> 5</td> <td> 5</td> <td> 4</td> <td> 5</td> <td> 5</td> <td> 4</td> <td> 4</td></tr></table><br/><br/>" +
			 	     " Total number of poems translated – 69.<br/><br/>" +
			 	     
			 	     " G.U. Pope cites in his Notes, 49 translations as by Ellis, which are not found in the above published edition:<br/>" +
			 	     "<table style='width:520'><tr><th>Chapter</th><td>25</td><td>38</td><td>55</td><td>56</td> <td>79</td> <td>80</td><td>81</td> <td>82</td> <td>83</td></tr><br/>" +
			 	     "<tr><th>No.of poems Translated</th><td>9</td> <td>6</td> <td>7</td> <td>5</td> <td>5</td> <td>4</td> <td>5</td> <td>4</td> <td> 4</td></tr></table><br/><br/>" +
			 	     " Total number of poems translated / 49.<br/><br>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Recently, P. Marudanayagam has brought to light through an essay, “The Ellis Manuscript: A Note”, PILC Journal of Dravidic Studies 13:1, 2, Jan/July 2003, translations of five poems from chapter XV (141, 142, 143, 145, 146); and through another essay, “From the Ellis Manuscript”, PILC Journal of Dravidic Studies 14:1, 2 Jan/July 2004, translations of seven poems from chapter XVI (151, 152, 154, 156, 157, 158 and 159).<br>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Thus we have in all 130 Kural poems in translation by F.W. Ellis. Hopefully, many more may come to light in the future.<br>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; There are differences in the forms of Ellis’ translation. The 69 translations contained in the published volume (1955) and five translations from chapter XV, and seven translations from chapter XVI recently published by P.Marudanayagam are in the form of verse, whereas of the 49 translations cited by Pope in his Notes, 45 are in English prose and four are in verse (243, 245, 782, 783). That is to say, in all, 85 poems are rendered into verse form and 45 in the form of prose. It is strange that Ellis should have chosen to render one part of the SL text into verse form and the other part into prose. A solitary example, in this regard, is Suddhanantha Bharatiyar who has translated TirukKural both into verse form (1968) and into English prose (1970). The difference, of course, is that he translated the entire text into one form, not parts of it.<br/>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; We are thus not in a position to decide as to the form of Ellis’ translation and his total contribution to the realm of TirukKural translation, since many of his manuscripts are not yet available for our scrutiny.<br/>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Kural was his source of inspiration not only for the study of literature of the Tamils but also to guide him through state administration. Because of his reverence for this great work, Ellis proposed, according to scholars like Iravatham Mahadevan to mint a coin through the treasury, a Golden Double Pagoda with the image of Tiruvalluvar (“A Unique gold coin with Thiruvalluvar’s portrait”, in Studies in South Indian Coins, Vol.5. 1995). Whether it enjoyed currency, even for a brief period, is however not known. " +
			 	          
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; To sum up, one may cherish a sanguine hope that the founding of the College of Fort St. George, the positing of a theory of the Dravidian family of languages as distinct from Sanskrit, 40 years before Robert Caldwell, the translation of the Kural into English for the first time with elaborate commentary, and the sinking of 27 wells in Triplicane to ease the water scarcity – all the four would serve to immortalize the memory of F.W. Ellis in Tamil Nadu, though not even a statue has been erected here in appreciation of his selfless services to Tamil Nadu, Tamil language and literature.<br/>" +
			 	          " &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;(Dravidac chanTu, Thomas R. Trautmann, (Tamil version, Rm. Sundaram), Chennai: Madras Institute of Development Studies, 2007.)" +
			 	          " <div align='center'><b>2</b></div> 1840, 1852 <b>Drew, Rev. W.H.</b> 1962 The Cural of Tiruvalluvar" +
			 	          " 1988 First edition was included in the Ramanujak K a v i r a y a r edition of Tamil Text with commentary, American Mission Press, Madurai. Prose translation of Kural: 1-630. John Lazarus revised Drew’s version and published it in 1852. Madras: Kazhakam,1962. New Delhi: Asian Educational Services, 1988.<br/>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; William Henry Drew rendered the Kural into English prose. John Lazarus revised Drew’s work (chapters 1-63) and published it in 1852. The Kural’s text, Parimelalakar’s commentary, Ramanuja Kavirayar’s amplification of the commentary and Drew’s English prose renderings of the Kural were all included in the first edition (1840). Drew’s first prose rendering closely follows the commentary of Parimelalakar and, hence, is almost close to the original. Generally, he neither deletes, nor dilates, nor deviates from the original. <br>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Robert Caldwell’s remarks about Drew are worth recalling: “Drew was a Devout man, a zealous missionary, a man of culture and devoted student of Tamil… His edition of the Kural, a great Tamil Classic, though he did not live to complete the work, placed him in the first rank of European Tamil scholars… I derived much benefit from the stimulus to Tamil studies that I received from my daily intercourse with Mr. Drew”. (Bishop Caldwell’s Reminiscences, 1894, p.52.)" +
			 	          
			 	          "<br/><br><div align='center'> <b>2a</b></div> 1885 <b>Lazarus, Rev. John.</b> TirukKural (appended to the Tamil edition by Murugesa  Mudaliar with commentary, Madras.) <br><br>1988 New Delhi: Asian Educational Services. (prose; Kural 631-1330)" +
			 	          "<br><br> " +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; John Lazarus (1845–1925) was a graduate of the University of Madras. The first work published by him is a grammatical text, Nannul, (1878), with an English translation, especially edited for students. His A Dictionary of Tamil Proverbs with Introduction, Notes, Texts and Translation (Madras, 1894) and his TirukKural translation of chapters 64-133, are considered to be landmark contributions to Tamil literature and culture. The Dictionary containing 10,000 proverbs, arranged in the best order possible, is the most complete collection ever made and a valuable contribution to Tamil literature. Regarding his translation of the Kural, he was the first to render into English prose the chapters 64- 133 and has done it excellently well. He died in 1925.<br>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Due to his eminence as a scholar and translator of the Kural the following observation by Lazarus is worth noting:<br><br>" +
			 	          " It is often urged and with considerable force, that at least for the purer moral sentiments of the Kural, the poet is indebted to Christianity. ‘We may fairly picture him’ writes Dr. Pope, the latest advocate of this theory, ‘walking along the sea-shore with the Christian teachers, and imbibing Christian ideas, tinged with the peculiarities of the Alexandrian school, and day by day working them into his own wonderful Kural’.<br>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; But the Kural betrays no traces of distinctively Christian ideas or ethics such as may be ascribed to Christ or His Apostles alone. None of the ten epithets by which the Deity is described in the opening chapters of the Kural have the remotest connection with Christ or God, that is to say, as they are designated in the Bible. The Chapter ‘On killing’ deals exclusively with the literal taking away of life. (The Tamilian Antiquary, Vol.II No.1, 1913)." +
			 	          
			 	          "<br><br><div align='center'> <b>3</b> </div> 1873 Robinson, <b>Edward Jewitt,</b> Tamil Wisdom, London: Paternoster Row <br>1885 Tales and Poems of South India <br>1957 Madras: Kazhakam.<br>2000 Thanjavur: T.N. Ramachandran. (verse translation)" +
			 	          "<br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Edward Jewitt Robinson, a Protestant missionary, produced in 1873 a collection of translated Tamil texts among which was the Kural. He called the work Tamil Wisdom. Desiring to emulate missionaries like Beschi, Ziegenbalg and Percival and with a view to facilitating the evangelical work of the missionaries, Robinson brought out an amplified version of the Tamil Wisdom in 1885 entitled Tales and Poems of South India.<br/>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; In his preface to the enlarged edition, Robinson gladly acknowledges his indebtedness to the translations of F.W. Ellis, W.H. Drew, Graul and Charles E.Gover. He has not however referred to the works of G.U. Pope; the reason is that the major works of Pope, The Sacred Kural (1886), Naladiyar (1893) and The Tiruvacagam (1900) were all published after 1885, the year in which Robinson’s second edition was published.<br>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Robinson translated only the first and second Book of the Kural (108  chapters); he did not translate the third Book. His verse translation of the Kural was greatly admired by his English contemporaries, though native scholars of our day like T.P. Meenakshisundaran had some reservations about its fidelity to the original. Pope’s felicitating view of Robinson’s translation is worth noting:<br>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Since this work was sent to the press, I have seen a charming little volume entitled, Tales and Poems of South India, from the Tamil, by Rev. E.J. Robinson (T.Woolmer, 1885). Had I known of this earlier, I should have felt it less necessary to publish a translation.<br>" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; I cordially recommend this interesting and scholarly little volume. (Preface to the The Sacred Kurral, footnote p.III).<br><br>" +
			 	          "But the scholarly world knows the difference.<br><br>" +
			 	          " <b><div align='center'>4</div></b> 1886 </b>Pope, G.U.</b> <br>" +
			 	          "The ‘Sacred’ Kural of<br>" +
			 	          "Tiruvalluva Nayanar with Introduction,<br>" +
			 	          "Grammar, Translation, Notes, Lexicon and<br>" +
			 	          "Concordance. London: Henry Frowde.<br><br> " +
			 	          "1980 New Delhi: Asian Educational Services.<br> " +
			 	          "(verse translation, complete).<br><br>;" +
			 	          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; George Uglow Pope (1820–1907) came to South India in 1839, and joining the Church of England, was employed under the auspices of the S.P.G. in Tinnevelly. After going back to England for 2 years (1849–1851), he returned to India in 1851 and was appointed in Tanjore where he founded the Tanjore College under the S.P.G. On completing his tenures at Ootacamond and Bangalore, he finally left India in 1880. Oxford honoured him with an M.A. degree and the Archbishop of Canterbury conferred on him a Doctor of Divinity. He was Chaplain of Balliol College and taught Tamil and Telugu to the I.C.S. candidates.<br>" +
			 	         "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; During his next 20 years of service in that university, he wrote several elementary text books in Tamil, chiefly about the language and literature in general. This was the best period of Pope’s harvest of his labours in Tamil Nadu for more than 40 years (1839–1880).The best-known translations of Pope were achieved during this period in Oxford University:<br><br>" +
			 	         " 1886 The Sacred Kurral, (London); New Delhi: Asian Educational Services, 1980 (Reprint).<br>" +
			 	         " 1893 Naladiyar or Four Hundred Quatrains, (Oxford).<br>" +
			 	         "1900 The Tiruvacagam, (Oxford); University of Madras,<br>" +
			 	         " 1960, 1970, 1979 (Reprint). 1911 Manimegalai, (Madras); 1987 (Reprint).<br><br>" +
			 	         "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Pope was interested in the metrical forms of Tamil poetry and himself preferred to translate the Tamil texts into English verse form (Kural, Naladiyar and Tiruvacagam). Only Manimegalai he rendered into English prose. <br>" +
			 	         "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;As far as the translation of the Kural was concerned, Pope was the first to translate the entire Kural into English verse. His admiration for the Kural and its author was so great that Pope called Tiruvalluvar,<br>" +
			 	         "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; “the Bard of the Universal Man”.<br>" +
			 	         "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; His genuine admiration for Tiruvalluvar aside, Pope had his own cherished opinions about the date, the author and the composition of the Kural:<br>" +
			 	         "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; There are no data whatever which may enable us to fix with precision the period at which our poet flourished. I think between AD 800 and 1000 is its probable date (Pope, Introduction, IV).<br>" +
			 	         "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Remembering that its author was not fettered by caste prejudices… that he was evidently an ‘eclectic’, that Christian influences were at the time at work in the neighbourhood, and that many passages are strikingly Christian in their spirit, I cannot feel any hesitation in saying that the Christian Scriptures were among the sources from which the poet derived his inspiration. (Pope, Introduction, IV). We may fairly, I say, picture pacing along the sea shore with the Christian teachers, and imbibing Christian ideas, tinged with the peculiarities of the Alexandrian school, and day by day working them into his own wonderful Kural (Pope, Introduction, III). It is undoubtedly a noteworthy fact that from this Mayilapur on which the eyes of Christendom have ever rested as the one sacred spot in India of Apostolic labour, comes the one Oriental book, much of whose teaching is an echo of the ‘sermon on the Mount’ (Pope, Introduction, III).<br>" +
			 	         "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Pope’s untiring labour of love for half a century opened the eyes of the British and the European world to the excellence and importance of Tamil language and literature and to the high civilization of the Tamils nearly two thousand years ago.<br> Pope was the first to glorify the work with an adjective ‘Sacred’ Kural, followed by Popley (1931) and S.M. Michael (1946) with acknowledgement and admiration. " +
			 	         "<br><br><div align='center'><b>5</b></div> 1916, <b>Aiyar, V.V.S.</b> The Kural or The Maxims of Tiruvalluvar<br> 1925, 1952, Madras: Amudha Nilayam Private Ltd.<br> 1961<br> 1982     Tiruchirapalli Dt. Tirupparaitturai: Sri Ramakrishna Tapovanam. (prose – complete). <br><br>" +
			 	         "Varakaneri Venkatasubramania (V.V.S.) Aiyar (2.4.1881–3.6.1925) was a great patriot of the early 20th century. His patriotism was so catholic that his interests went beyond the political sphere and he moulded himself into a great scholar in Greek, Latin, French, Sanskrit and Tamil. His proficiency in Greek, Latin and Sanskrit helped him to explore the depths of Tamil literature and his wide knowledge and vivacious command of English language and literature helped him to project to the world the greatness of Tamil language and literature. 1916 TirukKural or The Maxims of Tiruvalluvar (translation) <br>" +
			 	         "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;V.V.S. Aiyar’s translation of the Kural has a lengthy preface, running to 35 pages. Being thematic, the preface serves as an excellent summary of the whole text, its date of composition, its author and the contents of the work, part by part. Of all the translations included in this Compendium V.V.S. Aiyar’s is the most biblical in style; neither Drew, nor Lazarus, nor G.U. Pope, nor Robinson, nor Popley has employed such a style. V.V.S. Aiyar explains his stand in this regard as follows: <br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; After a great deal of thought on the subject, I have come to the conclusion that the Authorized English version of the Bible is the proper model to be followed by the translator of the Kural. The resemblance of the thought and diction of Tiruvalluvar to the great master pieces of the Bible, and especially to the Ecclesiasticus, the Proverbs and wisdom of Solomon, and the Sermons of Jesus struck me forcibly, and I thought that if any portion of the vigour of the Kural could be preserved in English, it could only be by adopting the phraseology and the turns of expression of the English Version of the Hebrew and Greek Veda… <br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;It would have been easy for Drew as well as Pope who were the members of the Christian Church to have adopted such a style for the translation of Tiruvalluvar. But as it is, Drew has given but a feeble translation, while Dr. Pope’s verses do not at all do justice to the merits of the original… (The Kural or The Maxims of Tiruvalluvar Pp. XV – XVI).<br><br>" +
			 	           "<div align='center'> <b>6</b></div> 1931 <b>Popley, H. A.</b> <br>" +
			 	           "1958 The Sacred Kural or The Tamil Veda of Tiruvalluvar, Calcutta: The Heritage of India Series, Y.M.C.A. Publishing House (selections in verse).<br><br> " +
			 	           "H.A. Popley undertook a translation of TirukKural at the suggestion of J.N. Farquhar, the General editor of the Heritage of India Series, Calcutta, and the translation was first published in 1931 by Y.M.C.A Publishing House. The second edition, revised with fresh translations, was published by the same publisher in 1958. <br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;The total number of Kurals translated by Popley is as follows:<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Popley has provided a rich Introduction which discusses in detail the ‘Date of the Kural’, ‘South India in the Days of Tiruvalluvar’, ‘the poet of Tiruvalluvar’, ‘the character of the poet’, ‘the ideals and teaching of the Kural’, ‘Tiruvalluvar and Womanhood’, ‘the style and form of the Kural’ and ‘The Kural in Tamil Life and Letters’. He has also provided very useful “Explanatory Notes”, quoting several translators like Drew, Pope, V.V.S. Aiyar and Chakravarti. The Bibliography at the end is very useful to trace the history of Kural translations in several European languages. Popley’s work The Music of India published in the Heritage of India Series, Calcutta is worth mentioning as it indicates his interest in Indian culture in general.<br><div align='center'><table style='width:320'><tr><th>Editions  </th><th>Book I</th><th>Book II</th><th>Book III</td><th>Total<br>poems</th></tr><tr><td>1931</td><td>194</td> <td>135</td> <td>17</td><td>346</td></tr><br/>" +
			 	           "<tr><td>1958<td>299</td> <td>190</td><td>22</td> <td>511</td></tr></table></div><br/> " +
			 	           "<div align='center'> <b>7</b></div> 1942 <b>Purnalingam Pillai, M.S.</b> <br>" +
			 	           "The Kural in English <br>" +
			 	           "Tirunelveli: Sri Kanthimathi Vilasam Press.<br> " +
			 	           "1999 Chennai: International Institute of Tamil Studies.<br> " +
			 	           "2007 (prose – complete).<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;  M.S. Purnalingam Pillai (24.5.1866–16.6.1947) was an Emeritus Professor of English, in Bishop Heber College, Tiruchinopoly. His English education, received in the ambience of alien rule and cultural domination, generated enormous interest in him about his own culture and literature. Such an interest, altruistic as it was, enabled him even amidst several vicissitudes in his pedagogic career to serve his language by writing many books in English on the richness of the literary heritage of the Tamils, in addition to his translation of the Kural. Being a good scholar, proficient both in Tamil and English, his translations of the Kural are uniformly faithful to the original. There are some jarring expressions in his translation, which seem to be the result of printing errors, right through the first edition in 1942.<br>" +
			 	           " The following dictum of Tiruvalluvar is exemplified in the case of M.S.<b> Purnalingam Pillai:</b> Twofold is the nature of the world: Men of fortune are different from men of clear or brilliant wisdom. (Kural-374, M.S. Purnalingam Pillai) But in the case of M.S. Purnalingam Pillai, the former has come to the succour of the latter. " +
			 	           "<div align='center'> <br><b>8</b></div> 1946 <b>Michael, S.M.</b> The Sacred Aphorisms of Thiruvalluvar Nagarcoil: The Grace Hut.<br><br> " +
			 	           "1968 Sattur: M.S. Raja (author’s son) (verse – complete)<br> " +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;S.M. Michael of Nagarcoil revised his early version of this translation and published it for the first time in 1946 as the fifth of the series published by “The Grace Hut”, established by him in the early forties in Nagarcoil. His translation was published with the help of donations by several learned individuals and the Government of Travancore, which donated Rs.250/-, the largest amount, followed by Dewan C.P. Ramaswami Iyer who donated Rs.100/- and 40 other willing donors from the southern part of Tamil Nadu, all of whom are reverentially acknowledged by Michael in the preliminary pages of his book.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; His love and passion for TirukKural was very intense and infectious as the following enthusiastic statements may prove:<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; The Kural is the crowning glory of Tamil culture; to it more than to anything else is due the esteem in which the Tamilian is held throughout this globe; it is the most valuable and cherished possession of our race.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; If the Englishman (John Bill) would sooner give up his Empire… than Shakespeare, we Tamilians, may boast similarly that we would rather lose all the other mighty monuments of our civilization like our temples and palaces and even the sources of our existence, the Cauvery and the Thamprabharni, than the TirukKural.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; It is, above all, the one boon in the world that would form the basis of a Universal religion such as many of us want today, and such as he seems to have envisaged so long as 2000 years ago and not only envisaged but also actually provided for; it is obvious that he wrote this book with this end in view. (Preface, Pp. III – IV).<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; The significance of S.M. Michael’s exuberant declaration about the Kural and his altruistic interest in Tamil devotional works expressed through the above mentioned books needs to be appreciated in view of his cultural context and societal climate.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; In spite of all efforts, the exact dates of publication of the above works and other biographical details of this pious devotee of Kural and Tamil literature could not be obtained.<br><br>" +
			 	           "<div align='center'> <b>9</b></div> 1949 <b>Ramachandra Dikshitar, V.R.</b><br>" +
			 	           " 1994, 2000 TirukKural Madras: The Adayar Library and Research Centre. (prose – complete)<br><br> " +
			 	           "V.R.Ramachandra Dikshitar (16.4.1896–23.11.1953) was Professor in the Department of History and Archaeology in the University of Madras. As a historian, his interest in South Indian history led him to the study of Tamil literary texts and among them Cilappatikaram and TirukKural drew his special attention. Consequently, he translated Cilappatikaram in 1939 and TirukKural in 1949 into English. On the whole, both his translations are faithful to the original.<br><br>" +
			 	           "<div align='center'> <b>10</b></div> 1953 <b>Chakravarti, A.</b> TirukKural <br>" +
			 	           "Madras: The Diocesan Press, Vepery.<br>" +
			 	           " (prose – complete).<br><br> " +
			 	           "A. Chakravarti (17.5.1880–12.2.1960) served the Indian Educational Service (I.E.S.) for many years. He served as Chief Professor of Philosophy in Presidency College, Madras. He retired from I.E.S. as Principal, Government College, Kumbakonam. He was honoured by the British Government with the title of ‘Rao Bhaghadur’ in appreciation of his services. <br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;His translation of TirukKural consists of four aspects: Kural in Tamil script; Kural in transliteration in Roman script;translation of the Kural in modern English prose; and his comments on the thematic aspects of the original. On the whole, his translation is very faithful to the original, even though his comments dilate on the ideological aspects of the SL text. This is due to his stated aim in translating the Kural. Let us hear him:<br><br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; It is necessary to emphasize the fundamental ideal in the original background, namely, the ideal of Ahimsa. This ideal is expounded in all its implications – ethical, social, and economic. The exposition in all these points of view is fundamentally different from the treatment found in the Vedic school. The purpose of this translation is to emphasize this point in view and to bring out the unique character and value of the ancient culture and civilization of the Tamil land… It may be stated here that among all these scholars (Beschi, Graul, Pope and Ellis) it was Colonel Ellis who had a most clear and correct insight into the nature of the cultural background of this unique work. I owe to Colonel Ellis the point [of] view adopted in this translation (Preface: III).<br><br>" +
			 	           
			 	           "<b> <div align='center'> <b>11</b></div></b> 1962 <b>Balasubramaniam,</b> K.M. TirukKural of Tiruvalluvar Madras: Manali Lakshmana Mudaliar Specific Endowments. (verse – complete). <br>" +
			 	           "K.M. Balasubramaniam, appreciated by scholars as Tiruvachakamani, undertook the translation of TirukKural after his rich experience of translating Tiruvachakam (1958), the devotional lyrics of St. Manickavachakar, one of the Saiva Nayanmars of Tamil Nadu. As a result, fidelity to the original in terms of meaning and nuance has been achieved in his rendering of TirukKural.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; His translation of the Kural is preceded by a host of words of appreciation, running into 70 pages, by scholars and leaders from all walks of life; and the translation is followed by “Notes and Comments,” copious and splendid, of 231 pages, with comparable quotations from philosophers, theoreticians, poets and critics from Jewish, Greek, Roman, French and English cultures, and ending with appendicies of 23 pages.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; That the explanatory material exceeds the actual space devoted to translation (272 pages) draws our attention to the enormous labour and enthusiasm the scholar-translator has spent in accomplishing this great task. <br><br>" +
			 	           "<div align='center'><b>12</b></div> 1968 <b>Shuddhanantha Bharati</b><br>" +
			 	           " TirukKural Madras: Kazhakam. (verse – complete) 1970 Madras: Kazhakam. (prose – complete) <br>" +
			 	           "Shuddhanantha Bharati (11.5.1897–7.3.1990) was a multifaceted poet and a very successful translator both from Tamil to English and vice versa. He had mastered several languages such as Tamil, English, French and Hindi.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Unlike anyone else, he has done both verse and prose renderings of the Kural into English. It is difficult to surmise what led him to repeat this scholarly venture.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; His great respect for his predecessors in TirukKural translation is reflected in his use of their renderings in his own verse translation in many an instance; however, this is marred by his lack of acknowledgements. It is odd and unbelievable, but almost all the reprints which were consulted tell the same story. <br><br>" +
			 	           "<b><div align='center'>13</b></div> 1969 <b>Vanmikanathan, G.</b><br>" +
			 	           " The TirukKural Tiruchirapalli: TirukKural Prachar Sangh. (prose – complete.)<br><br>" +
			 	           " G. Vanmikanathan (6.1.1901–31.5.1989) better known as G.V. Pillai during his career in Government service in North India, was a well-known Tamil scholar, author, founder and organiser of the “TirukKural Prachar Sangh”, Tiruchirapalli. Born in Tiruchirapalli, he studied in S.P.G. College (now Bishop Heber) and took his B.A. with history, economics and Latin as subjects. After 30 years of service in the North Western Railway at Karachi and in the Central Government service in Bombay and Delhi, he retired as a Deputy Secretary of the Central Secretariat service in 1956. He was well versed in English and Hindi and had a working knowledge of Sanskrit and Bengali. He was awarded the title of Rao Sahib, for civilian service rendered during the war of 1939-1946.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Vanmikanathan comes of a long line of lovers of Tamil. TirukKural and Tiruvachakam are his favourite studies.<br><br> " +
			 	           "<b><div align='center'>14</b></div> 1969 <b>Sreenivasan, Kasthuri.</b><br>" +
			 	           " 1976 TirukKural <br>" +
			 	           "Bharatiya Vidya Bhavan.<br> " +
			 	           "1983 Coimbatore: Kasthuri Sreenivasan Trust, “Kalpana”, 4, Palaniswami Naidu Street, Coimbatore - 18. (verse – complete) <br><br>" +
			 	           "Kasthuri Sreenivasan (12.5.1917–5.7.1991) was a scholar and thinker of wide cultural interests, who distinguished himself in various fields. He had his education in Madras and Manchester Universities. He had held several executive posts, like Chairman of the National Textile Corporation, New Delhi and Director of South India Textile Research Association (SITRA), Coimbatore. He was awarded the title of Padma Bhushan by the President of India in 1969, for his outstanding contribution to the advancement of Industry and Research.<br><br>" +
			 	           "<b> <div align='center'>15</b></div> 1988 <b>Srinivasa Iyengar, K.R.</b> TirukKural Calcutta: The M.P. Birla Foundation. (verse – complete)<br><br>" +
			 	           " K.R. Srinivasa Iyengar (17.4.1908–15.4.1999) was successively Professor of English at Andhra University (1947–1966), its Vice-Chancellor (1966– 1968), and Vice-President (1969–1977) and Acting President (1977–1978) of Sahitya Akademi. He has served as a member of the Press Council of India, the Board of Governors of the Indian Institute of Advanced Study, Simla (1970–1979) and the CIEFL (Hyderabad) and on the executive of the P.E.N. All India Centre. Andhra and Sri Venkateswara Universities have honoured him with D.Litt. degrees (honoris causa). His work On the Mother received the Sahitya Akademi annual Award in 1980.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Srinivasa Iyengar wrote extensively on British, American and Commonwealth literatures, comparative aesthetics and the spiritual heritage of India. He has authored more than 40 books.<br><br>" +
			 	           " <b><div align='center'>16</b></div> 1987 <b>Sundaram, P.S.</b><br>" +
			 	           " 1989 Tiruvalluvar The Kural <br>" +
			 	           "1990, 1992. New Delhi: Penguin Books India Ltd.<br>" +
			 	           " 2000 Illinois, USA: International Tamil Language Foundation. (verse – complete)<br><br>" +
			 	           " P.S. Sundaram took his honours in English from the Universities of Madras and Oxford. He served as a professor of English for nearly 40 years in various parts of North India.<br><br>" +
			 	           " <b><div align='center'>17</b></div> 1991 <b>Srirama Desikan, S.N.</b> 1994… TirukKural<br>" +
			 	           " 2006 Chennai: Gangai Puthaka Nilayam Deenadayalu Street. (prose – complete.)<br>" +
			 	           "<b>r S.N. Srirama Desikan</b> (1921-) is a great Sanskrit scholar from Madras. He has had a fairly long scholarly career serving the fields of language, literature and translation in Sanskrit, Tamil and English. He served as a Research Scholar in Sri Venkateswara Oriental Research Institute (1943–45); as a Research officer in Kendriya Sanskrit Vidyapith (1972–75); as an honorary editor in “Saraswati Mahal Library”, Thanjavur (1980); and as an honorary adviser for Oriental Manuscript Library, Government of Madras, Chennai (1988).<br><br>" +
			 	           "<b><div align='center'> 18</div></b> <br>" +
			 	           "1982 <b>Diaz, S.M.</b> <br>" +
			 	           "2000 TirukKural<br> " +
			 	           "Coimbatore: Ramanandha Adigalar<br> " +
			 	           "Foundation, Kumaraguru College of Technology campus. (verse – complete)<br><br> " +
			 	           "S.M. Diaz (?-2000), former Professor of Economics and later Inspector- General of Police of Tamil Nadu, first translated Arattupp\u0101l, part I, of TirukKural, which was published in 1982. He then completed parts II and III, after a great labour of love for more than ten years, and the entire translation was published in 2000 in two volumes by N. Mahalingam on behalf of Ramanandha Adigalar Foundation, Coimbatore. The fact that it has seen four reprints until 2005 speaks volumes for the quality and utility of the translation. <br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;It seems to be a happy coincidence that the first and the last of the translations (Ellis-Diaz) included in this Compendium are more or less similar in the pattern of their works. After providing a verse rendering of the Kural, both of them dwell upon the cultural richness of the ancient Tamils by providing a detailed commentary with relevant quotations from the East and the West. The translation is made more useful to the non- Tamil English-reading audience by providing a suitable transliteration for the Kural poems, at the instance of N. Mahalingam, the enlightened guide and patron of this edition. <br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; A welcome trend noticeable with Diaz is that he prefers to record at times the translations of his predecessors like V.V.S. Aiyar, Rajaji and Kasthuri Sreenivasan in deference to their scholarship and faithful renderings of the original. In all, Diaz has transplanted 150 translations (Rajaji-57, V.V.S. Aiyar-59, K. Sreenivasan-28 and others-6) into his own work. Diaz’s magnanimity is to be appreciated.<br>" +
			 	           "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; An interesting interlude in this regard is that the translations of V.V.S. Aiyar and Rajaji are in the form of English prose and Diaz has so metamorphosed them as to look like English verses by just putting them into two lines."+ "<br/><br/><br/>"
			 		+ "";
			String htmlHead = "<html><head>"
					+ "<style type=\"text/css\">@font-face {"
					+ "font-family: MyFont;" + "src: url(\"file:///android_asset/font/T3R_Anew.ttf\")"
					+ "}" 
					+ "body {"
					+ "font-family: MyFont;"
					+ "font-size: medium;"
					+ "text-align: justify;"
					+ "}" 
					+ "</style>" 
					+ "</head>" 
					+ "<body>" ;
			// Closes the body and html elements opened by htmlHead. Together with htmlHead it
			// brackets whatever fragment is placed between them.
			String htmlTail = "</body>" 
					+ "</html>";
			// Plain concatenation in a fixed order: head, then content, then tail. Reordering
			// these would put the style block after the text or close the document early.
			String myHtmlString = 	    htmlHead + bodyContent + htmlTail;
			// loadDataWithBaseURL, unlike loadData, takes the markup as-is without
			// percent-encoding. That is why characters such as '#' in the colour attribute reach
			// the page intact. A null base URL and a null history URL mean no page address is
			// associated with this content; the "UTF-8" argument tells the WebView how to decode
			// the non-ASCII text.
			mTextDetail.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null);
			
		}else{
		// The preface path splits the page in two. Its main text goes into the native TextView,
		// while the WebView only shows the closing sign-off lines. The title is set from its own
		// string resource, in the same markup-aware way as the introduction title.
		txt_title.setText(Html.fromHtml(getResources().getString(R.string.TPreface)));
	    // The body TextView is made visible explicitly, so this branch does not depend on the
	    // visibility the layout declares for it.
	    textweb.setVisibility(View.VISIBLE);
	    // The preface comes from a string-array resource, and only its first element is used
	    // below. The array must therefore contain at least one item, or the index access fails.
	    preface = getResources().getStringArray(R.array.Preface);
        // Html.fromHtml turns the markup in the resource string into styled spans. Tags such as
        // bold or line breaks therefore display as formatting in the TextView instead of as
        // literal text.
        Spanned styledText = Html.fromHtml(preface[0]);
        // The Spanned result keeps its styling when set on the TextView, because setText accepts
        // any CharSequence.
        textweb.setText(styledText);
		// A different shared typeface from the one used for the title, taken from
		// MiddlewareInterface, so the body and heading can be styled independently.
		textweb.setTypeface(MiddlewareInterface.tf_timesb);
		// Here the unit is given explicitly as SP and the value is the base size without the +2
		// used for the title. The preface body and the WebView's default font size therefore share
		// the same number.
		textweb.setTextSize(TypedValue.COMPLEX_UNIT_SP,MiddlewareInterface.lIntFontSize);
		// As in the introduction branch, the WebView is made transparent so that the layout's
		// background shows behind the sign-off lines instead of a white block.
		mTextDetail.setBackgroundColor(Color.TRANSPARENT);
		// Same settings adjustment as in the introduction branch. It is repeated here because each
		// branch configures the WebView on its own before loading.
		WebSettings webSettings = mTextDetail.getSettings();
		// Keeps the WebView's "medium" text size equal to lIntFontSize, so the sign-off lines
		// match the size of the preface TextView above them.
		webSettings.setDefaultFontSize(MiddlewareInterface.lIntFontSize);
		 // A small HTML fragment for the preface's sign-off, built with appends. It becomes a
		 // string only when it is concatenated with the head and tail below.
		 StringBuffer bodyContent=new StringBuffer();
		// One paragraph holds a place name on the left and a name floated to the right, so that
		// both sit on the same line at opposite edges. Like the introduction, it sets the text
		// colour through a body attribute that merges onto the body element opened by htmlHead.
		bodyContent.append("<body text=\"#6d0c0c\"><font size='%d'><p style='text-align:left;'>Chennai<span style='float:right;'>P. ARJUN</span></p>"); 
		// Adds a right-aligned title line under the name, then closes the font and body tags that
		// the previous append opened.
		bodyContent.append( "<div align=\"right\">Director</font></body>");
		// Identical in content to the introduction's head: the same bundled MyFont face, medium
		// size and justified text. Both screens therefore render their HTML with the same font
		// rules.
		String htmlHead = "<html><head>"
				+ "<style type=\"text/css\">@font-face {"
				+ "font-family: MyFont;" + "src: url(\"file:///android_asset/font/T3R_Anew.ttf\")"
				+ "}" 
				+ "body {"
				+ "font-family: MyFont;"
				+ "font-size: medium;"
				+ "text-align: justify;"
				+ "}" 
				+ "</style>" 
				+ "</head>" 
				+ "<body>" ;
		
     
		// Closes the body and html elements opened by htmlHead, matching the tail used in the
		// introduction branch.
		String htmlTail = "</body>" 
				+ "</html>";
 
		// Concatenating the StringBuffer with + calls its toString(), so the appended fragment is
		// inserted between head and tail as plain text.
		String myHtmlString = 	    htmlHead + bodyContent + htmlTail;

		// Loaded the same way as the introduction, with no base or history URL and UTF-8 decoding.
		// The WebView therefore shows only these sign-off lines, while the rest of the preface is
		// in the TextView.
		mTextDetail.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null);
       
		}		
	 }	

}

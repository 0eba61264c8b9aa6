/*
 * Shows the fixed set of lesson categories as tappable rows with Arabic labels. A tap shows the
 * interstitial ad when the context is a MainActivity, then passes the category key and label to
 * MainActivity.showData. Two parallel lists in the companion pair each label with its key by
 * index. A shared clickCount and a delayed reset ignore repeated taps for 2.5 seconds.
 */
package com.melveno.anglais.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melveno.anglais.MainActivity
import com.melveno.anglais.ads.InterstitialAdLoader
import com.melveno.anglais.databinding.CategoryItemBinding

class CategoriesAdapter(private val context: Context) : RecyclerView.Adapter<CategoriesAdapter.Holder>() {

    /**
     * This is null when the context is not a MainActivity, and the safe calls below then skip the
     * ad steps.
     */
    private val mInterstitialAd: InterstitialAdLoader? = (context as? MainActivity)?.interstitialAd;
    /**
     * There is one counter for the whole adapter, not one per row, so after an accepted tap, taps
     * on every row are ignored until the delayed reset sets it back to 0.
     */
    private var clickCount = 0;

    override fun getItemCount(): Int {
        // The row count comes from the label list, so categories must keep the same size and order
        // because onBindViewHolder reads both at one position.
        return arCategories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return Holder(binding.root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = CategoryItemBinding.bind(holder.itemView)

        binding.title.text = arCategories[position]

        holder.itemView.setOnClickListener {
            clickCount++
            if (clickCount == 1) {
                holder.itemView.isEnabled = false
                mInterstitialAd?.show()
                mInterstitialAd?.adCount()

                (context as? MainActivity)?.showData(categories[position], arCategories[position])

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    holder.itemView.isEnabled = true;
                    // Resetting to 0 rather than decrementing also discards any taps counted
                    // during the 2500 ms window.
                    clickCount = 0
                }, 2500)


            }
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Index i here is the label for the key at index i in categories, so entries must be
         * added, removed or reordered in both lists together.
         */
        private val arCategories = listOf(
            "الضمائر",                   // dama2ir
            "الضمائر المتصلة",            // dama2ir_motasila
            "الملكية",                    // milkia
            "الكينونة",                   // kainona
            "زمن الماضي",                 // zaman_madi
            "زمن المستقبل",               // zaman_mosta9bal
            "ادوات الاستفهام",            // adawat_istifham
            "الافعال",                    // af3al
            "ادوات النفي",                 // adawat_nafiy
            "ادوات المقارنة",             // adawat_mo9arana
            "حروف الجر",                  // horof_ljar
            "الحالة",                     // alhala
            "الاكل",                      // akel
            "الارقام",                    // ar9am
            "الايام و الوقت",              // layam
            "الالوان",                     // alwan
            "حالة الجو",                  // aljaw
            "الملابس",                    // malabis
            "الحيوانات",                  // hayawanat
            "المهن",                      // mihan
            "اجزاء الجسم",                // ajza2_ljism
            "العائلة و الاهل",            // al3a2ila
            "الصفات",                     // sifat
            "الاتجاهات",                   // itijahat
            "الاماكن و البيت",             // amakin
            "المدرسة",                    // madrassa
            "التسوق",                     // sou9
            "السفر",                      // safar
            "عبارات شائعة"                // al3ibarat
        )


        /**
         * These keys are passed to showData, matched by position; for example, position 0 sends
         * "dama2ir" with the first label.
         */
        private val categories = listOf(
            "dama2ir",
            "dama2ir_motasila",
            "milkia",
            "kainona",
            "zaman_madi",
            "zaman_mosta9bal",
            "adawat_istifham",
            "af3al",
            "adawat_nafiy",
            "adawat_mo9arana",
            "horof_ljar",
            "alhala",
            "akel",
            "ar9am",
            "layam",
            "alwan",
            "aljaw",
            "malabis",
            "hayawanat",
            "mihan",
            "ajza2_ljism",
            "al3a2ila",
            "sifat",
            "itijahat",
            "amakin",
            "madrassa",
            "sou9",
            "safar",
            "al3ibarat"
        )
    }
}

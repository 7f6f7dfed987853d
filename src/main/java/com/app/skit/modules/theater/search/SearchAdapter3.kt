/*
 * Shows search results as a list of ranking cards, one card per SearchModel, drawn with one of
 * eight layouts chosen by the item's type value. The constructor's callback is not stored as a
 * property; it goes straight into every binder. Each binder inflates its own view binding in
 * onCreate. In onBind it sets a two-part title and fills the card's inner RecyclerView with a
 * fresh SearchAdapter2 built from the item's dataList. A tap on an inner row calls the shared
 * callback with the SketchModel at that inner position.
 */
package com.app.skit.modules.theater.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.data.models.SearchModel
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemSearchRankBaiduBinding
import com.app.skit.databinding.LayoutItemSearchRankDouyinBinding
import com.app.skit.databinding.LayoutItemSearchRankHotBinding
import com.app.skit.databinding.LayoutItemSearchRankKuaishouBinding
import com.app.skit.databinding.LayoutItemSearchRankNewestBinding
import com.app.skit.databinding.LayoutItemSearchRankPddBinding
import com.app.skit.databinding.LayoutItemSearchRankTaobaoBinding
import com.app.skit.databinding.LayoutItemSearchRankTengxunBinding
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan

/**
 * 搜索 - 多类型条目适配器。
 *
 * 支持不同类型的榜单布局（最新、最热、抖音、快手、拼多多、腾讯、百度、淘宝），
 * 并根据类型自动选择对应的 ViewHolder。
 */
class SearchAdapter3(
    callback: ((data: SketchModel?) -> Unit)?
) : BaseMultiItemAdapter<SearchModel>() {

    /**
     * The keys 1001 to 1008 are the only types with a registered binder. onItemViewType returns
     * each SearchModel's raw type unchanged, so an item with type 1005, for example, is inflated
     * and bound by KuaishouRankBinder.
     */
    init {
        // 注册各类型对应的 ViewHolder 绑定器
        addItemType(1001, NewestRankBinder(callback))   // 最新榜单
            .addItemType(1002, HotRankBinder(callback))      // 最热榜单
            .addItemType(1003, DouyinRankBinder(callback))   // 抖音榜单
            .addItemType(1004, TaobaoRankBinder(callback))   // 淘宝榜单
            .addItemType(1005, KuaishouRankBinder(callback)) // 快手榜单
            .addItemType(1006, BaiduRankBinder(callback))    // 百度榜单
            .addItemType(1007, TengxunRankBinder(callback))  // 腾讯榜单
            .addItemType(1008, PddRankBinder(callback))      // 拼多多榜单

        // 根据数据 type 字段自动确定条目类型
        onItemViewType { position, list -> list[position].type }
    }

    /** 最新榜单 ViewHolder（类型 1001） */
    class ItemNewestVH(val binding: LayoutItemSearchRankNewestBinding) : RecyclerView.ViewHolder(binding.root)

    /** 最新榜单绑定器 */
    class NewestRankBinder(
        private val callback: ((data: SketchModel?) -> Unit)?
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemNewestVH> {
        /**
         * Called only when RecyclerView needs a new holder of type 1001. viewType is not read,
         * because this binder is registered for one type alone.
         */
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemNewestVH {
            // attachToParent is false: parent only supplies layout params, and RecyclerView adds
            // the view itself.
            return ItemNewestVH(LayoutItemSearchRankNewestBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        /**
         * Runs on every bind, including rebinds of recycled holders, so the title, inner adapter
         * and listener are all set afresh here.
         */
        override fun onBind(holder: ItemNewestVH, position: Int, item: SearchModel?) {
            // A null item returns before any view is touched, so the holder keeps the title and
            // inner list from its previous bind.
            if (item == null) return
            val binding = holder.binding
            // When the callback is null, taps on nested rows are still caught but lead to nothing.
            // 设置标题（带颜色高亮的"最新榜单"文字）
            binding.tvTitle.text =
                "最新".addSpan("榜单", ColorSpan("#FE0002"))
            // 设置子列表
            val adapter = SearchAdapter2()
            // Each bind attaches a new SearchAdapter2, replacing any inner adapter and click
            // listener a recycled holder still carried.
            binding.rvList.adapter = adapter
            // A null dataList is bound as an empty list, giving a card with no inner rows.
            adapter.submitList(item.dataList.orEmpty())

            // The lambda's position is the tapped row inside rvList and shadows onBind's outer
            // position. getItem on the inner adapter yields the SketchModel handed to the
            // callback.
            adapter.setOnItemClickListener { _, _, position ->
                callback?.invoke(adapter.getItem(position))
            }
        }
    }

    /** 最热榜单 ViewHolder（类型 1002） */
    class ItemHotVH(val binding: LayoutItemSearchRankHotBinding) : RecyclerView.ViewHolder(binding.root)

    /** 最热榜单绑定器 */
    class HotRankBinder(
        private val callback: ((data: SketchModel?) -> Unit)?
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemHotVH> {
        /**
         * Same inflation pattern as the other binders, using the hot-ranking layout.
         */
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemHotVH {
            return ItemHotVH(LayoutItemSearchRankHotBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        /**
         * Title building and inner-list setup match the other binders; only the prefix word and
         * the layout binding differ.
         */
        override fun onBind(holder: ItemHotVH, position: Int, item: SearchModel?) {
            // With a null item the holder shows whatever it showed last.
            if (item == null) return
            // addSpan appends "榜单" carrying the ColorSpan to the plain prefix, so only the
            // appended word takes the color.
            val binding = holder.binding
            // 设置标题（带颜色高亮的"最热榜单"文字）
            binding.tvTitle.text =
                "最热".addSpan("榜单", ColorSpan("#FE0002"))
            // 设置子列表
            val adapter = SearchAdapter2()
            binding.rvList.adapter = adapter
            // orEmpty turns a missing dataList into zero inner rows.
            adapter.submitList(item.dataList.orEmpty())

            // Inner-row position, not the card's position, picks the SketchModel.
            adapter.setOnItemClickListener { _, _, position ->
                callback?.invoke(adapter.getItem(position))
            }
        }
    }

    /** 抖音榜单 ViewHolder（类型 1003） */
    class ItemDouyinVH(val binding: LayoutItemSearchRankDouyinBinding) : RecyclerView.ViewHolder(binding.root)

    /** 抖音榜单绑定器 */
    class DouyinRankBinder(
        private val callback: ((data: SketchModel?) -> Unit)?
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemDouyinVH> {
        /**
         * Inflates the Douyin layout for type 1003 holders.
         */
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemDouyinVH {
            return ItemDouyinVH(LayoutItemSearchRankDouyinBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBind(holder: ItemDouyinVH, position: Int, item: SearchModel?) {
            // Null items leave the previous contents in place.
            if (item == null) return
            val binding = holder.binding
            // 设置标题（带颜色高亮的"抖音榜单"文字）
            binding.tvTitle.text =
                "抖音".addSpan("榜单", ColorSpan("#FE0002"))
            // 设置子列表
            val adapter = SearchAdapter2()
            // A fresh inner adapter per bind, so no rows from a recycled card remain.
            binding.rvList.adapter = adapter
            adapter.submitList(item.dataList.orEmpty())

            // The tapped inner row's SketchModel goes to the callback shared by all binders.
            adapter.setOnItemClickListener { _, _, position ->
                callback?.invoke(adapter.getItem(position))
            }
        }
    }

    /** 淘宝榜单 ViewHolder（类型 1004） */
    class ItemTaobaoVH(val binding: LayoutItemSearchRankTaobaoBinding) : RecyclerView.ViewHolder(binding.root)

    /** 淘宝榜单绑定器 */
    class TaobaoRankBinder(
        private val callback: ((data: SketchModel?) -> Unit)?
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemTaobaoVH> {
        /**
         * Inflates the Taobao layout for type 1004 holders.
         */
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemTaobaoVH {
            return ItemTaobaoVH(LayoutItemSearchRankTaobaoBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBind(holder: ItemTaobaoVH, position: Int, item: SearchModel?) {
            // Null items skip binding entirely.
            if (item == null) return
            val binding = holder.binding
            // 设置标题（带颜色高亮的"淘宝榜单"文字）
            binding.tvTitle.text =
                "淘宝".addSpan("榜单", ColorSpan("#FE0002"))
            // 设置子列表
            val adapter = SearchAdapter2()
            binding.rvList.adapter = adapter
            // A null dataList gives an empty inner list.
            adapter.submitList(item.dataList.orEmpty())

            // The listener belongs to this bind's new adapter, so it always reads the current
            // item's rows.
            adapter.setOnItemClickListener { _, _, position ->
                callback?.invoke(adapter.getItem(position))
            }
        }
    }

    /** 快手榜单 ViewHolder（类型 1005） */
    class ItemKuaishouVH(val binding: LayoutItemSearchRankKuaishouBinding) : RecyclerView.ViewHolder(binding.root)

    /** 快手榜单绑定器 */
    class KuaishouRankBinder(
        private val callback: ((data: SketchModel?) -> Unit)?
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemKuaishouVH> {
        /**
         * Inflates the Kuaishou layout for type 1005 holders.
         */
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemKuaishouVH {
            return ItemKuaishouVH(LayoutItemSearchRankKuaishouBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBind(holder: ItemKuaishouVH, position: Int, item: SearchModel?) {
            // No view changes for a null item.
            if (item == null) return
            val binding = holder.binding
            // 设置标题（带颜色高亮的"快手榜单"文字）
            binding.tvTitle.text =
                "快手".addSpan("榜单", ColorSpan("#FE0002"))
            // 设置子列表
            val adapter = SearchAdapter2()
            // The new adapter is attached before its list is submitted.
            binding.rvList.adapter = adapter
            adapter.submitList(item.dataList.orEmpty())

            // The position argument indexes the inner list.
            adapter.setOnItemClickListener { _, _, position ->
                callback?.invoke(adapter.getItem(position))
            }
        }
    }

    /** 百度榜单 ViewHolder（类型 1006） */
    class ItemBaiduVH(val binding: LayoutItemSearchRankBaiduBinding) : RecyclerView.ViewHolder(binding.root)

    /** 百度榜单绑定器 */
    class BaiduRankBinder(
        private val callback: ((data: SketchModel?) -> Unit)?
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemBaiduVH> {
        /**
         * Inflates the Baidu layout for type 1006 holders.
         */
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemBaiduVH {
            return ItemBaiduVH(LayoutItemSearchRankBaiduBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBind(holder: ItemBaiduVH, position: Int, item: SearchModel?) {
            // A null item keeps the old title and rows.
            if (item == null) return
            val binding = holder.binding
            // 设置标题（带颜色高亮的"百度榜单"文字）
            binding.tvTitle.text =
                "百度".addSpan("榜单", ColorSpan("#FE0002"))
            // 设置子列表
            val adapter = SearchAdapter2()
            binding.rvList.adapter = adapter
            // Rows come from this item's dataList only, or none if it is null.
            adapter.submitList(item.dataList.orEmpty())

            // Forwards the inner row's SketchModel to the shared callback.
            adapter.setOnItemClickListener { _, _, position ->
                callback?.invoke(adapter.getItem(position))
            }
        }
    }

    /** 腾讯榜单 ViewHolder（类型 1007） */
    class ItemTengxunVH(val binding: LayoutItemSearchRankTengxunBinding) : RecyclerView.ViewHolder(binding.root)

    /** 腾讯榜单绑定器 */
    class TengxunRankBinder(
        private val callback: ((data: SketchModel?) -> Unit)?
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemTengxunVH> {
        /**
         * Inflates the Tengxun layout for type 1007 holders.
         */
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemTengxunVH {
            return ItemTengxunVH(LayoutItemSearchRankTengxunBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBind(holder: ItemTengxunVH, position: Int, item: SearchModel?) {
            // Null items return early.
            if (item == null) return
            val binding = holder.binding
            // 设置标题（带颜色高亮的"腾讯榜单"文字）
            binding.tvTitle.text =
                "腾讯".addSpan("榜单", ColorSpan("#FE0002"))
            // 设置子列表
            val adapter = SearchAdapter2()
            binding.rvList.adapter = adapter
            // An empty or null dataList both yield a card with no inner rows.
            adapter.submitList(item.dataList.orEmpty())

            // Inner position selects the forwarded SketchModel.
            adapter.setOnItemClickListener { _, _, position ->
                callback?.invoke(adapter.getItem(position))
            }
        }
    }

    /** 拼多多榜单 ViewHolder（类型 1008） */
    class ItemPddVH(val binding: LayoutItemSearchRankPddBinding) : RecyclerView.ViewHolder(binding.root)

    /** 拼多多榜单绑定器 */
    class PddRankBinder(
        private val callback: ((data: SketchModel?) -> Unit)?
    ) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemPddVH> {
        /**
         * Inflates the Pdd layout for type 1008 holders.
         */
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemPddVH {
            return ItemPddVH(LayoutItemSearchRankPddBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBind(holder: ItemPddVH, position: Int, item: SearchModel?) {
            // Null items leave the holder unchanged.
            if (item == null) return
            val binding = holder.binding
            // 设置标题（带颜色高亮的"拼多多榜单"文字）
            binding.tvTitle.text =
                "拼多多".addSpan("榜单", ColorSpan("#FE0002"))
            // 设置子列表
            val adapter = SearchAdapter2()
            // A recycled card gets a new inner adapter here.
            binding.rvList.adapter = adapter
            // orEmpty keeps submitList from receiving null.
            adapter.submitList(item.dataList.orEmpty())

            // Taps resolve against this bind's inner adapter.
            adapter.setOnItemClickListener { _, _, position ->
                callback?.invoke(adapter.getItem(position))
            }
        }
    }
}

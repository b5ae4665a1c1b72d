package calorieconsumption

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenmebex.R
import com.fenmebex.databinding.ViewCalorieConsumedItemBinding
import java.time.ZoneId
import statistics.CalorieConsumedItem

/** The calorie-consumption page's list: each day's calories against its budget. */
class CaloriesConsumedAdapter : ListAdapter<CalorieConsumedItem, CaloriesConsumedAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: ViewCalorieConsumedItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewCalorieConsumedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        holder.binding.calorieConsumedDate.text = DateUtils.formatDateTime(
            context, item.date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE
        )
        holder.binding.calorieConsumedCount.text = item.caloriesConsumed.toString()
        holder.binding.calorieConsumedBudget.text = context.getString(R.string.calories_budget, item.caloriesBudget)
    }

    private object Diff : DiffUtil.ItemCallback<CalorieConsumedItem>() {
        override fun areItemsTheSame(oldItem: CalorieConsumedItem, newItem: CalorieConsumedItem) = oldItem.date == newItem.date
        override fun areContentsTheSame(oldItem: CalorieConsumedItem, newItem: CalorieConsumedItem) = oldItem == newItem
    }
}

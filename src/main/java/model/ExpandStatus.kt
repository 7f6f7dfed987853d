/*
 * The two states that ExpandableTextView toggles between on each click.
 */
package model

/**
 * 展开/收起状态
 */
enum class ExpandStatus {
    STATUS_EXPAND,
    STATUS_CONTRACT
}

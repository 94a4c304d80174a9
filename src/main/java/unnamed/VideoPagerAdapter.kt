/*
 * Pages through a list of trending videos, giving each bound position its own ExoPlayer in
 * playerMap and recording the last holder bound there in holderMap, so a player's listener updates
 * the views shown now. Only the position in currentPlayingPosition is set to play when ready.
 * playPlayerAt moves that role, pausePlayerAt stops one player, and the release methods free
 * players. Binding any other position first releases a player kept there, so returning to a page
 * prepares it again from its URL. Recycling a holder frees its player only when that holder is
 * still the one recorded for its position.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.card.MaterialCardView
import com.realpacific.clickshrinkeffect.applyClickShrink

class VideoPagerAdapter(
    private val context: Context,
    private val videos: List<TrendingVideoModel>,
    private val fragmentName: String,
    private val callBack: (Int) -> Unit,
    private val downloadCallback: (String) -> Unit
) : RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder>() {

    /**
     * Players keyed by adapter position; an entry lives from the bind that builds it until
     * releasePlayer, releaseAllPlayers or a matching recycle removes it.
     */
    private val playerMap = mutableMapOf<Int, ExoPlayer>()
    /** The holder last bound to each position; a player's listener updates the views of that one. */
    private val holderMap = mutableMapOf<Int, VideoViewHolder>()
    /**
     * Starts at 0, so the first page plays as soon as it is bound and ready.
     */
    private var currentPlayingPosition = 0

    /**
     * Binding dereferences several of these with !!, so the inflated layout must contain those
     * views.
     */
    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var playerView: PlayerView? = itemView.findViewById(R.id.playerView)
        internal var playButton: ImageView? = itemView.findViewById(R.id.playButton)
        internal var btnFavourite: CardView? = itemView.findViewById(R.id.btnFavourite)
        internal var progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
        internal var thumbnailImageView: ImageView? = itemView.findViewById(R.id.thumbnailImageView)
        internal var shimmerLayer: View? = itemView.findViewById(R.id.shimmerLayer)
        internal var tvVideoName: TextView? = itemView.findViewById(R.id.tvVideoName)
        internal var cVMore: MaterialCardView? = itemView.findViewById(R.id.cVMore)
        internal var playPlayerButton: ImageView? = itemView.findViewById(R.id.playPlayerButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val video = videos[position]
        holder.cVMore?.also { card -> card.applyClickShrink() }
        // clearAnimation comes before startAnimation, so each bind restarts the bounce from the
        // beginning rather than leaving an earlier run going.
        holder.cVMore?.also { moreCard ->
            moreCard.clearAnimation()

            val anim = AnimationUtils.loadAnimation(moreCard.context, R.anim.bounce_in)

            moreCard.startAnimation(anim)
            // The card always reports 0 to callBack, whatever page it sits on.
            moreCard.setOnClickListener {
                callBack.invoke(0)

            }

        }

        // For example, with currentPlayingPosition 2, binding 5 again drops its old player and
        // builds a fresh one, while rebinding 2 keeps its player and its progress.
        if (position != currentPlayingPosition) {
            releasePlayer(position)
        }
        // This is stored before the player is built, so the listener finds this holder from its
        // first event.
        holderMap[position] = holder

        if (playerMap[position] == null) {
            val player = ExoPlayer.Builder(context).build().also { exoPlayer ->
                exoPlayer.addListener(object : Player.Listener {
                    // The listener captures the position but not the holder, so it looks the
                    // holder up in holderMap at each event.
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        when (playbackState) {
                            Player.STATE_BUFFERING -> {
                                holderMap[position]?.progressBar?.visibility = View.VISIBLE
                                holderMap[position]?.playButton?.visibility = View.VISIBLE

                            }

                            Player.STATE_READY -> {
                                holderMap[position]?.thumbnailImageView?.visibility = View.GONE
                                holderMap[position]?.progressBar?.visibility = View.GONE
                                holderMap[position]?.playerView?.visibility = View.VISIBLE
                                holderMap[position]?.playButton?.visibility = View.GONE

                                holderMap[position]?.shimmerLayer?.visibility = View.GONE
                                holderMap[position]?.shimmerLayer?.clearAnimation()
                            }
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        super.onIsPlayingChanged(isPlaying)
                        holderMap[position]?.playPlayerButton?.visibility =
                            if (isPlaying) View.GONE else View.VISIBLE
                    }
                })
                // The single media item loops.
                exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            }
            playerMap[position] = player

            val mediaItem = MediaItem.fromUri(video.videoUrl)
            player.setMediaItem(mediaItem)
            // Loading starts here for every new player, but playback waits until playWhenReady is
            // set.
            player.prepare()
        }
        // A kept player goes to the view bound now too, which may be a new one.
        holder.playerView?.player = playerMap[position]
        holder.playerView?.useController = false

        // Other positions keep ExoPlayer's default playWhenReady of false, so they load without
        // playing.
        if (position == currentPlayingPosition) {
            playerMap[position]?.playWhenReady = true
        }

        holder.tvVideoName?.isSelected = true
        holder.tvVideoName?.text = video.title
        // Every bind resets to the thumbnail and loading state. The STATE_READY branch swaps in
        // the player view; a kept player that is ready already reports no new state, so its
        // ready state is shown here.
        val ready = playerMap[position]?.playbackState == Player.STATE_READY
        holder.thumbnailImageView?.visibility = if (ready) View.GONE else View.VISIBLE
        holder.playerView?.visibility = if (ready) View.VISIBLE else View.GONE
        holder.progressBar?.visibility = if (ready) View.GONE else View.VISIBLE
        holder.playButton!!.visibility = if (ready) View.GONE else View.VISIBLE
        holder.shimmerLayer!!.visibility = if (ready) View.GONE else View.VISIBLE
        // The block above always leaves an entry for this position, so the !! finds a player.
        holder.playPlayerButton?.visibility = if (playerMap[position]!!.isPlaying) View.GONE else View.VISIBLE
        val shimmerAnimation =
            AnimationUtils.loadAnimation(context, R.anim.shimmer_animation)
        holder.shimmerLayer?.startAnimation(shimmerAnimation)
        // The thumbnail is requested at 500 by 500 on every bind, even when the ready state hides
        // it.
        Glide.with(context).load(video.thumnail)
            .override(500, 500)
            .into(holder.thumbnailImageView!!)

        // Tapping the video toggles play and pause. The closure keeps this bind's position and
        // holder.
        holder.playerView!!.setOnClickListener {
            playerMap[position]?.let { player ->
                if (player.isPlaying) {
                    player.pause()
                    holder.playPlayerButton!!.visibility = View.VISIBLE
                } else {
                    player.play()
                    holder.playPlayerButton!!.visibility = View.GONE
                }
            } ?: Log.e("VideoPagerAdapter", "ExoPlayer not found at position: $position")
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * For example, with currentPlayingPosition 0, playPlayerAt(1) stops player 0 and starts player
     * 1. If page 1 has no player yet, its later bind starts it, since it is now the current
     * position.
     */
    fun playPlayerAt(position: Int) {
        playerMap[currentPlayingPosition]?.playWhenReady = false
        playerMap[position]?.playWhenReady = true
        currentPlayingPosition = position
    }

    /**
     * currentPlayingPosition is left as it is, so a later bind of that position sets it playing
     * again.
     */
    fun pausePlayerAt(position: Int) {
        playerMap[position]?.playWhenReady = false
    }

    /**
     * A position with no player is a no-op. Its holderMap entry is kept.
     */
    fun releasePlayer(position: Int) {
        playerMap[position]?.release()
        playerMap.remove(position)
    }

    /**
     * currentPlayingPosition and holderMap stay, so later binds build new players, and the current
     * position plays again.
     */
    fun releaseAllPlayers() {
        for (player in playerMap.values) {
            player.release()
        }
        playerMap.clear()
    }

    override fun onViewRecycled(holder: VideoViewHolder) {
        super.onViewRecycled(holder)
        // An unbound holder reports RecyclerView.NO_POSITION, which matches no map key, so nothing
        // is released; nor is a player whose position a newer holder shows.
        val position = holder.adapterPosition
        // The check is by reference, so a recycled holder whose position was rebound elsewhere
        // leaves that newer binding's player alone.
        if (holderMap[position] == holder) releasePlayer(position)
    }
}
